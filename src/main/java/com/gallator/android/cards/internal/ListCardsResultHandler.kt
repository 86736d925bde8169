/*
 * Routes a list-cards AlResponse to the SDK callback: success passes the data on as a card list,
 * and errors are turned into an event.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.ListCardsSdkCallback
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel

internal fun handleListCardsResult(
    response: AlResponse<*>,
    callback: ListCardsSdkCallback,
    repository: CardsServiceImpl
) {
    when (response) {
        is AlResponse.Success -> {
            callback.onSuccess(response.data as List<IssuedCardDetailsModel>)
        }
        is AlResponse.Error -> {
            // Both halves of the pair go to onEvent, in order.
            val errorPair = repository.errorMetadataHelper.buildErrorPair(response.metadata)
            callback.onEvent(errorPair.first, errorPair.second)
        }
    }
}
