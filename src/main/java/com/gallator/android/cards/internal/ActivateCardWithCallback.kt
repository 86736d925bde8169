/*
 * Sends the card activation request with failures caught by `Utils.safeCallAlResponse`, then hands
 * the result to the handler on the main thread.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.ActivateCardSdkCallback
import com.gallator.android.cards.sdk.model.client.request.ActivateCardRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun activateCardWithCallback(cardsSdkHolder: CardsServiceImpl, authToken: String, walletId: String, cardId: String, activateCardRequest: ActivateCardRequest, callback: ActivateCardSdkCallback) {
    val result = Utils.safeCallAlResponse { cardsSdkHolder.apiHolder.activateCard(activateCardRequest, authToken, walletId, cardId) }
    // The callback and handler run on the main dispatcher, whatever dispatcher the request used.
    withContext(Dispatchers.Main) { ActivateResponseHandler(result, callback, cardsSdkHolder).handleResponse() }
}
