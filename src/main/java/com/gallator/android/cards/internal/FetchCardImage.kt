/*
 * Runs LoadCardImage for one card and token inside Utils.safeCallAlResponse and returns that
 * wrapped result to the suspending caller instead of using a callback.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils

internal class FetchCardImage(
    private val service: CardsServiceImpl,
    private val authToken: String,
    private val walletId: String,
    private val cardId: String
) {

    suspend operator fun invoke() = Utils.safeCallAlResponse {
        LoadCardImage(
            service.apiHolder,
            authToken,
            walletId,
            cardId
        ).invoke()
    }
}
