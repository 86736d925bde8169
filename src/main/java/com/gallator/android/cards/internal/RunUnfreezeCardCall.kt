/*
 * Wraps UnfreezeCardCall, built from the view model's apiHolder, the card ids and the secret, in
 * Utils.safeCallAlResponse and returns its result; UnfreezeCardFlow makes the same call before
 * notifying.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils

internal class RunUnfreezeCardCall(
    private val viewModel: CardsServiceImpl,
    private val cardId: String,
    private val cardRef: String,
    private val secret: String
) {

    suspend operator fun invoke() = Utils.safeCallAlResponse(
        UnfreezeCardCall(
            viewModel.apiHolder,
            cardId,
            cardRef,
            secret
        )
    )

}
