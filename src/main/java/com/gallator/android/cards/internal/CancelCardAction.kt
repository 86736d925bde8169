/*
 * Sends the cancel request for the given token, wallet and card id through the remote data
 * source and maps the outcome to an AlResponse.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse

internal suspend fun cancelCardAction(
    cardService: CardsRepository,
    authToken: String,
    walletId: String,
    cardId: String
) = run {
    val response = cardService.remoteDataSource.cancelCard(authToken, walletId, cardId)

    // Any response body is discarded, and a success carries only a placeholder Any() object.
    when (response) {
        is Resource.Success -> AlResponse.Success(Any())
        is Resource.Error -> AlResponse.Error(response.exception.toMapper())
    }
}
