/*
 * Fetches an issued card through GetIssuedCardAction wrapped in safeCallAlResponse, then reports
 * the outcome. An error becomes an "error" event whose metadata is an empty map when the response
 * has none; success passes the card data to onSuccess.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.GetCardSdkCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchCardDetails(
    sdk: CardsServiceImpl,
    authToken: String,
    walletId: String,
    cardId: String,
    callback: GetCardSdkCallback
) {
    val response = Utils.safeCallAlResponse {
        GetIssuedCardAction(
            cardServices = sdk.apiHolder,
            authToken = authToken,
            walletId = walletId,
            cardId = cardId
        )()
    }

    // The fetch runs in the caller's coroutine context; only the callback delivery switches to the
    // main dispatcher.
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
