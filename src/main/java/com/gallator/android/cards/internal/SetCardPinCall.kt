/*
 * Sends a new PIN for one card and reports only whether the service accepted it. The
 * CardPinRequest is encoded to JSON and sent through setCardPin, and errors are mapped with
 * toMapper.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.client.request.CardPinRequest

class SetCardPinCall(
    private val request: CardPinRequest,
    private val dataSource: CardServices,
    private val authToken: String,
    private val cardId: String
) : suspend () -> AlResponse<*> {
    override suspend fun invoke(): AlResponse<*> {
        val requestStr = JsonConverter.JSON_BUILDER.encodeToString(CardPinRequest.serializer(), request)
        return when (val response = dataSource.remoteDataSource.setCardPin(authToken, cardId, requestStr)) {
            is Resource.Success -> {
                // The response body is never read; success carries a placeholder Any(), so callers
                // can only test for success.
                AlResponse.Success(Any())
            }
            is Resource.Error -> {
                AlResponse.Error(response.exception.toMapper())
            }
        }
    }

}
