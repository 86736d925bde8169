/*
 * Runs updateCardAction with the owner's apiHolder and returns the AlResponse from
 * Utils.safeCallAlResponse, leaving delivery and threading to the caller.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.model.client.request.CardUpdateRequest

internal class UpdateCardRequestJob(
        private val owner: CardsServiceImpl,
        private val authToken: String,
        private val walletId: String,
        private val cardId: String,
        private val request: CardUpdateRequest) {
    suspend operator fun invoke() =
            Utils.safeCallAlResponse { updateCardAction(request, owner.apiHolder, authToken, walletId, cardId) }
}
