/*
 * Issues a non-reloadable prepaid card through the repository held in apiHolder, with failures
 * caught by Utils.safeCallAlResponse. It then switches to the main dispatcher so
 * handleIssueCardResult passes the outcome to the caller's callback using the service's error helper.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.CreateCardSdkCallback
import com.gallator.android.cards.sdk.model.client.request.NonReloadablePrepaidCardRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun CardsServiceImpl.createCardJob(
    authToken: String,
    accountId: String,
    card: NonReloadablePrepaidCardRequest,
    callback: CreateCardSdkCallback,
): Unit = apiHolder.let { services ->
    Utils.safeCallAlResponse {
        issueNonReloadableCardAction(card, services, authToken, accountId)
    }.run { withContext(Dispatchers.Main) { handleIssueCardResult(this@run, callback, this@createCardJob) } }
}
