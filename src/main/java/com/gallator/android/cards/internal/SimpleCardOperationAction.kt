/*
 * Sends a card-level request that has no body and reports only whether it succeeded.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse

internal suspend fun simpleCardOperationAction(
    service: CardServices, cardId: String,
    customerId: String, sessionId: String
): AlResponse<Any> {
    // Any response data is ignored: success returns a placeholder Any() instance, and an error's
    // exception is mapped through toMapper.
    val r = service.remoteDataSource.freezeCard(cardId, customerId, sessionId)
    return when (r) {
        is Resource.Success -> AlResponse.Success(Any())
        is Resource.Error -> AlResponse.Error(r.exception.toMapper())
    }
}
