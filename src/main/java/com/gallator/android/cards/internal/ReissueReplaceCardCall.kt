/*
 * Sends a reissue or replace request for one card and reports the issued card back. The request
 * object is encoded to a JSON string before reissueReplaceCard receives it. The reply is decoded as
 * an IssuedCardResponse, and its card field becomes the success value. Service errors go through
 * toMapper.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.client.request.ReissueReplaceCardRequest
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel
import com.gallator.android.cards.sdk.model.core.IssuedCardResponse

class ReissueReplaceCardCall(private val request: ReissueReplaceCardRequest,
                               private val dataSource: CardServices,
                               private val authToken: String,
                               private val cardId: String) {

    suspend operator fun invoke(): AlResponse<IssuedCardDetailsModel> {
        // Encoding runs before any network call, so a request that cannot be serialized throws
        // here and nothing is sent.
        val requestStr = JsonConverter.JSON_BUILDER.encodeToString(ReissueReplaceCardRequest.serializer(), request)
        return when(val response = dataSource.remoteDataSource.reissueReplaceCard(authToken, cardId, requestStr)){
            is Resource.Success ->{
                // A body that fails to decode is logged and reported as DataDecodeError
                val responseNonNull = try {
                    JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardResponse.serializer(), response.data)
                } catch (e: Throwable) {
                    AlvLogger.e(e)
                    null
                } ?: throw DataDecodeError()
                AlResponse.Success(responseNonNull.card)
            }
            is Resource.Error ->{
                AlResponse.Error(response.exception.toMapper())
            }
        }
    }
}
