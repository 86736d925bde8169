/*
 * Sends the freeze request for a card, which has no body, and reports only whether it succeeded.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse

internal suspend fun freezeCardAction(
    service: CardServices, authToken: String,
    walletId: String, cardId: String
): AlResponse<Any> {
    // Any response data is ignored: success returns a placeholder Any() instance, and an error's
    // exception is mapped through toMapper.
    val r = service.remoteDataSource.freezeCard(authToken, walletId, cardId)
    return when (r) {
        is Resource.Success -> AlResponse.Success(Any())
        is Resource.Error -> AlResponse.Error(r.exception.toMapper())
    }
}
