/*
 * Sends a request for the given user, card and provision id through the remote data source and
 * maps the outcome to an AlResponse.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse

internal suspend fun removeDigitalWalletLambda(
    cardService: CardsRepository,
    userIdentifier: String,
    cardIdentifier: String,
    provisionId: String
) = run {
    val response = cardService.remoteDataSource.cancelCard(userIdentifier, cardIdentifier, provisionId)

    // Any response body is discarded, and a success carries only a placeholder Any() object.
    when (response) {
        is Resource.Success -> AlResponse.Success(Any())
        is Resource.Error -> AlResponse.Error(response.exception.toMapper())
    }
}
