/*
 * Issues a card and reports the outcome through the callback. It runs the chosen issue call
 * through Utils.safeCallAlResponse, then moves to the main dispatcher so that
 * handleIssueCardResult calls the callback on the main thread.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.CreateCardSdkCallback
import com.gallator.android.cards.sdk.model.client.request.IssueCardRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun issueCardJob(
    viewModel: CardsServiceImpl,
    authToken: String,
    walletId: String,
    request: IssueCardRequest,
    callback: CreateCardSdkCallback
) {
    // A non-null shippingAddress selects IssueCardWithShippingCall. Otherwise the plain
    // IssueCardCall runs with the same arguments.
    val response = if (request.shippingAddress != null) {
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

    withContext(Dispatchers.Main) {
        handleIssueCardResult(response, callback, viewModel)
    }
}
