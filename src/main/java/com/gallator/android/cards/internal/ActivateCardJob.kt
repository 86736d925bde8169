/*
 * Sends a card activation to the repository after converting the client request with toMapper, and
 * returns whatever AlResponse Utils.safeCallAlResponse produces.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.model.client.request.ActivateCardRequest

internal suspend inline fun activateCardJob(
    holder: CardsServiceImpl,
    cardId: String,
    customerId: String,
    deviceId: String,
    activateRequest: ActivateCardRequest,
) = Utils.safeCallAlResponse {
    holder.apiHolder.activateCard(
        authToken = cardId,
        walletId = customerId,
        cardId = deviceId,
        request = activateRequest,
    )
}
