/*
 * Issues a card and returns the raw AlResponse. It chooses IssueCardWithShippingCall when the
 * request has a shipping address and IssueCardCall otherwise. Unlike issueCardJob, it leaves
 * the callback and the thread switch to the caller.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.model.client.request.IssueCardRequest

internal suspend fun issueCardRequestJob(
    viewModel: CardsServiceImpl,
    authToken: String,
    walletId: String,
    request: IssueCardRequest
): AlResponse<*> {
    return if (request.shippingAddress != null) {
        Utils.safeCallAlResponse(
            block = IssueCardWithShippingCall(
                request,
                viewModel.apiHolder,
                authToken,
                walletId
            )
        )
    } else {
        Utils.safeCallAlResponse(
            block = IssueCardCall(
                request,
                viewModel.apiHolder,
                authToken,
                walletId
            )
        )
    }
}
