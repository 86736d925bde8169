/*
 * Issues a non-reloadable prepaid card and returns the response wrapped by
 * Utils.safeCallAlResponse. Reporting it is left to the caller.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.model.client.request.NonReloadablePrepaidCardRequest

internal suspend inline fun CardsServiceImpl.cardRequestJob(
    authToken: String,
    accountId: String,
    card: NonReloadablePrepaidCardRequest,
) = apiHolder.let {
    Utils.safeCallAlResponse {
        issueNonReloadableCardAction(card, it, authToken, accountId)
    }
}
