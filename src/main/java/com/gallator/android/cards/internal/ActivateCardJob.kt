/*
 * Sends a card activation to the repository after converting the client request with toMapper, and
 * returns whatever AlResponse Utils.safeCallAlResponse produces.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.model.client.request.ActivateCardRequest

internal suspend inline fun activateCardJob(
    holder: CardsServiceImpl,
    authToken: String,
    walletId: String,
    cardId: String,
    activateRequest: ActivateCardRequest,
) = Utils.safeCallAlResponse {
    holder.apiHolder.activateCard(
        authToken = authToken,
        walletId = walletId,
        cardId = cardId,
        request = activateRequest,
    )
}
