/*
 * Loads a page of a wallet's issued cards through apiHolder, then either delivers the result to a
 * callback on the main thread or returns it to the caller.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.ListCardsSdkCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CardsServiceImpl.listWalletCards(
    authToken: String,
    walletId: String,
    limit: Int?,
    offset: Int?,
    callback: ListCardsSdkCallback
) {
    val response = Utils.safeCallAlResponse {
        apiHolder.loadIssuedCards(authToken, walletId, limit, offset)
    }

    // The callback is invoked on Dispatchers.Main; this@listWalletCards passes the service itself
    // so that errors can use its error metadata helper.
    withContext(Dispatchers.Main) {
        handleListCardsResult(response, callback, this@listWalletCards)
    }
}

// Same request as listWalletCards, but the response is returned instead of delivered to a callback.
internal suspend fun CardsServiceImpl.fetchWalletCards(
    authToken: String,
    walletId: String,
    limit: Int?,
    offset: Int?
): AlResponse<*> = Utils.safeCallAlResponse {
    apiHolder.loadIssuedCards(authToken, walletId, limit, offset)
}
