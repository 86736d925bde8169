/*
 * Sets a card PIN by running SetCardPinCall against the manager's apiHolder inside
 * Utils.safeCallAlResponse, then reports the result to the SDK callback on Dispatchers.Main.
 * Success calls onSuccess with no data. On error, errorMetadataHelper.buildErrorPair turns the
 * metadata into a pair, and its two values become onEvent's arguments.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.SetCardPinSdkCallback
import com.gallator.android.cards.sdk.model.client.request.CardPinRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setCardPinWithCallbackAction(
    manager: CardsServiceImpl,
    authToken: String,
    cardId: String,
    request: CardPinRequest,
    callback: SetCardPinSdkCallback
) {
    val service = manager.apiHolder
    val result = Utils.safeCallAlResponse {
        SetCardPinCall(
            request,
            service,
            authToken,
            cardId
        )()
    }
    // The dispatcher switch comes after the PIN call has completed, so only the callback dispatch
    // runs on Main.
    withContext(Dispatchers.Main) {
        when (result) {
            is AlResponse.Success -> {
                callback.onSuccess()
            }

            is AlResponse.Error -> {
                val errorPair = manager.errorMetadataHelper.buildErrorPair(result.metadata)
                callback.onEvent(errorPair.first, errorPair.second)
            }
        }
    }
}
