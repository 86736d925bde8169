/*
 * Runs reissueReplaceCardAction in the caller's coroutine, then switches to the Main dispatcher to
 * report the outcome through the SDK callback. Success calls onSuccess with no data. On error,
 * errorMetadataHelper turns the metadata into a pair, which is passed to onEvent.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.ReissueReplaceCardSdkCallback
import com.gallator.android.cards.sdk.model.client.request.ReissueReplaceCardRequest
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reissueReplaceCardWithCallbackAction(
    manager: CardsServiceImpl,
    authToken: String,
    cardId: String,
    request: ReissueReplaceCardRequest,
    callback: ReissueReplaceCardSdkCallback
) {
    val result =
        reissueReplaceCardAction(manager, authToken, cardId, request)
    // The switch happens only after the request has finished, so only the callback calls run on
    // the main thread.
    withContext(Dispatchers.Main) {
        when (result) {
            is AlResponse.Success -> {
                callback.onSuccess(result.data as IssuedCardDetailsModel)
            }

            is AlResponse.Error -> {
                val errorPair = manager.errorMetadataHelper.buildErrorPair(result.metadata)
                callback.onEvent(errorPair.first, errorPair.second)
            }
        }
    }
}
