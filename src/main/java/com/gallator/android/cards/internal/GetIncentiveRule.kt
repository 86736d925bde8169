/*
 * Loads one incentive rule by card and rule id through LoadIncentiveRule. The result goes to a
 * GetIncentiveRuleSdkCallback on the main dispatcher, with the same success and error split as
 * GetCardSensitiveData.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.GetIncentiveRuleSdkCallback
import com.gallator.android.cards.sdk.model.client.response.IncentiveRuleDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetIncentiveRule(
    private val service: CardsServiceImpl,
    private val authToken: String,
    private val ruleId: String,
    private val callback: GetIncentiveRuleSdkCallback
) {

    suspend operator fun invoke() {
        val al = Utils.safeCallAlResponse {
            LoadIncentiveRule(service.apiHolder, authToken, ruleId).invoke()
        }
        withContext(Dispatchers.Main) {
            when (al) {
                is AlResponse.Success -> {
                    // The cast requires an IncentiveRuleDetailsModel payload; a different type
                    // throws here instead of reaching the callback.
                    callback.onSuccess(al.data as IncentiveRuleDetailsModel)
                }

                is AlResponse.Error -> {
                    // Error metadata is turned into a security error and metadata pair before
                    // onEvent receives it.
                    val (securityError, metadata) = service.errorMapper.buildErrorPair(al.metadata)
                    callback.onEvent(securityError, metadata)
                }
            }
        }
    }
}
