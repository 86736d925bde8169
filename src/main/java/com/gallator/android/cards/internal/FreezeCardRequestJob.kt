/*
 * Freezes the card and returns the response from
 * Utils.safeCallAlResponse without reporting it.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils

internal suspend inline fun CardsServiceImpl.freezeCardRequestJob(
    authToken: String,
    walletId: String,
    cardId: String,
) = apiHolder.let { services ->
    Utils.safeCallAlResponse {
        freezeCardAction(services, authToken, walletId, cardId)
    }
}
