/*
 * Cancels a card by calling the repository inside Utils.safeCallAlResponse, in the caller's
 * coroutine context. It then switches to Dispatchers.Main and passes the response to
 * cancelCardResult, so the client callback always runs on the main thread.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.CancelCardSdkCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun cancelCardJob(
    holder: CardsServiceImpl,
    authToken: String,
    walletId: String,
    cardId: String,
    sdkCallback: CancelCardSdkCallback,
) {
    val response =
        Utils.safeCallAlResponse {
            // The response data is never read, because cancelCardResult only checks whether the
            // response is Success or Error.
            cancelCardAction(
                cardService = holder.apiHolder.repository,
                authToken = authToken,
                walletId = walletId,
                cardId = cardId,
            )
        }

    withContext(Dispatchers.Main) {
        cancelCardResult(
            response = response,
            sdkCallback = sdkCallback,
            holder = holder
        )
    }
}
