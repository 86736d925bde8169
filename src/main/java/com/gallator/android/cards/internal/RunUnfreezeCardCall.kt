/*
 * Wraps UnfreezeCardCall, built from the view model's apiHolder, the token and the ids, in
 * Utils.safeCallAlResponse and returns its result; UnfreezeCardFlow makes the same call before
 * notifying.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils

internal class RunUnfreezeCardCall(
    private val viewModel: CardsServiceImpl,
    private val authToken: String,
    private val walletId: String,
    private val cardId: String
) {

    suspend operator fun invoke() = Utils.safeCallAlResponse(
        UnfreezeCardCall(
            viewModel.apiHolder,
            authToken,
            walletId,
            cardId
        )
    )

}
