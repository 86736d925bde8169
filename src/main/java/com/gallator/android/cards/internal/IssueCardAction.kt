/*
 * Issues a card by encoding the IssueCardRequest to JSON, sending it through the service's
 * remoteDataSource with the token and wallet id, and mapping the returned Resource to an
 * AlResponse. A successful body is decoded as IssuedCardResponse and only its card is returned. A
 * Resource.Error becomes AlResponse.Error through toMapper.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.client.request.IssueCardRequest
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel
import com.gallator.android.cards.sdk.model.core.IssuedCardResponse

internal suspend fun issueCardAction(request: IssueCardRequest, service: CardServices, authToken: String, walletId: String): AlResponse<IssuedCardDetailsModel> {
    // The shared JSON_BUILDER encodes the request here and also decodes the reply below.
    val body = JsonConverter.JSON_BUILDER.encodeToString(IssueCardRequest.serializer(), request)
    val r = service.remoteDataSource.requestCard(authToken, walletId, body)
    return when (r) {
        is Resource.Success -> {
            // A payload that cannot be decoded is logged and reported as DataDecodeError
            val decoded = try {
                JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardResponse.serializer(), r.data)
            } catch (e: Throwable) {
                AlvLogger.e(e)
                null
            }
            // DataDecodeError is thrown rather than returned, so it leaves this suspend function
            // and reaches the caller as an exception.
            if (decoded != null) AlResponse.Success(decoded.card) else throw DataDecodeError()
        }
        is Resource.Error -> AlResponse.Error(r.exception.toMapper())
    }
}
