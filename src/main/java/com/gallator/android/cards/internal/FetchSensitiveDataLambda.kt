/*
 * Runs LoadCardSensitiveData inside Utils.safeCallAlResponse and returns the wrapped response
 * directly to the suspending caller, with no callback or dispatcher switch.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils

internal class FetchSensitiveDataLambda(
    private val service: CardsServiceImpl,
    private val cardId: String,
    private val tokenId: String,
    private val cardBrand: String
) {

    suspend operator fun invoke() = Utils.safeCallAlResponse {
        LoadCardSensitiveData(
            service.apiHolder,
            cardId,
            tokenId,
            cardBrand
        ).invoke()
    }
}
