/*
 * Runs LoadCardSensitiveData inside Utils.safeCallAlResponse and returns the wrapped response
 * directly to the suspending caller, with no callback or dispatcher switch.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils

internal class FetchCardSensitiveData(
    private val service: CardsServiceImpl,
    private val authToken: String,
    private val walletId: String,
    private val cardId: String
) {

    suspend operator fun invoke() = Utils.safeCallAlResponse {
        LoadCardSensitiveData(
            service.apiHolder,
            authToken,
            walletId,
            cardId
        ).invoke()
    }
}
