/*
 * Runs an UnfreezeCardCall, built from the service's apiHolder, the token and the ids,
 * through Utils.safeCallAlResponse and returns its AlResponse.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.Utils

internal suspend fun unfreezeCardRequest(
    viewModel: CardsServiceImpl,
    authToken: String,
    walletId: String,
    cardId: String
): AlResponse<*> = Utils.safeCallAlResponse(
    block = UnfreezeCardCall(
        viewModel.apiHolder,
        authToken,
        walletId,
        cardId
    )
)
