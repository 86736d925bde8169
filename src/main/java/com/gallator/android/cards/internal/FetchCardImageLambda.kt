/*
 * Runs LoadCardImage for one card and token inside Utils.safeCallAlResponse and returns that
 * wrapped result to the suspending caller instead of using a callback.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils

internal class FetchCardImageLambda(
    private val service: CardsServiceImpl,
    private val cardId: String,
    private val tokenId: String,
    private val cardBrand: String
) {

    suspend operator fun invoke() = Utils.safeCallAlResponse {
        LoadCardImage(
            service.apiHolder,
            cardId,
            tokenId,
            cardBrand
        ).invoke()
    }
}
