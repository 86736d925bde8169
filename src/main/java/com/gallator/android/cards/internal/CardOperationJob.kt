/*
 * Runs the simple card operation named by apiCall and returns the response from
 * Utils.safeCallAlResponse without reporting it.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils

internal suspend inline fun CardsServiceImpl.cardOperationJob(
    cardId: String,
    cardToken: String,
    apiCall: String,
) = apiHolder.let { services ->
    Utils.safeCallAlResponse {
        simpleCardOperationAction(services, cardId, cardToken, apiCall)
    }
}
