/*
 * Takes the manager's apiHolder and runs ReissueReplaceCardCall inside
 * Utils.safeCallAlResponse, returning that call's AlResponse. Success carries no typed payload,
 * hence AlResponse<Any>.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.model.client.request.ReissueReplaceCardRequest

internal suspend fun reissueReplaceCardAction(
    manager: CardsServiceImpl,
    authToken: String,
    cardId: String,
    request: ReissueReplaceCardRequest
): AlResponse<Any> {
    val service = manager.apiHolder
    return Utils.safeCallAlResponse {
        ReissueReplaceCardCall(request, service, authToken, cardId)()
    }
}
