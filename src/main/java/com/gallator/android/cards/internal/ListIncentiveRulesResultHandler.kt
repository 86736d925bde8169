/*
 * Routes a list-incentive-rules AlResponse to its SDK callback, passing success data on as a rule
 * list and turning errors into an event.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.ListIncentiveRulesSdkCallback
import com.gallator.android.cards.sdk.model.client.response.IncentiveRuleDetailsModel

internal fun handleListIncentiveRulesResult(
    response: AlResponse<*>,
    callback: ListIncentiveRulesSdkCallback,
    repository: CardsServiceImpl
) {
    when (response) {
        is AlResponse.Success -> {
            callback.onSuccess(response.data as List<IncentiveRuleDetailsModel>)
        }
        is AlResponse.Error -> {
            // The service's helper builds the pair whose first and second parts onEvent receives.
            val errorPair = repository.errorMetadataHelper.buildErrorPair(response.metadata)
            callback.onEvent(errorPair.first, errorPair.second)
        }
    }
}
