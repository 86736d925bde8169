/*
 * Activates a card by JSON-encoding the request with the shared JsonConverter builder and sending
 * it through remoteDataSource, then mapping the Resource outcome to an AlResponse.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.client.request.ActivateCardRequest
import kotlinx.serialization.encodeToString

internal suspend fun CardServices.activateCard(
    request: ActivateCardRequest,
    authToken: String,
    walletId: String,
    cardId: String
): AlResponse<Any> {
    val resource = remoteDataSource.activateCard(
        authToken, walletId, cardId, JsonConverter.JSON_BUILDER.encodeToString(request)
    )
    // Success returns a bare Any(), so no response body reaches the caller.
    return when (resource) {
        is Resource.Error -> AlResponse.Error(resource.exception.toMapper())
        is Resource.Success -> AlResponse.Success(Any())
    }
}
