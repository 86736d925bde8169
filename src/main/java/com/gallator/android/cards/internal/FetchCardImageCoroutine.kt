/*
 * Loads a card image through LoadCardImage wrapped in safeCallAlResponse and delivers the result
 * to GetCardImageSdkCallback. On failure the callback gets an "error" event with the response
 * metadata, or an empty map; on success it gets the image data.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.GetCardImageSdkCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchCardImage(
    sdk: CardsServiceImpl,
    authToken: String,
    walletId: String,
    cardId: String,
    callback: GetCardImageSdkCallback
) {
    val response = Utils.safeCallAlResponse {
        LoadCardImage(
            cardServices = sdk.apiHolder,
            authToken = authToken,
            walletId = walletId,
            cardId = cardId,
        )()
    }

    // Only the callback delivery runs on the main dispatcher; the load itself stays in the
    // caller's context.
    withContext(Dispatchers.Main) {
        when(response) {
            is AlResponse.Error -> {
                val errorPair = ErrorMetadataHelper.buildErrorPair(response.metadata)
                callback.onEvent(errorPair.first, errorPair.second)
            }
            is AlResponse.Success ->
                callback.onSuccess(response.data)
        }
    }
}
