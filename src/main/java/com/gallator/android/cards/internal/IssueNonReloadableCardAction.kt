/*
 * Issues a non-reloadable prepaid card. The NonReloadablePrepaidCardRequest is encoded to JSON and
 * sent through remoteDataSource with the token and account id. The returned Resource is then
 * mapped to an AlResponse. The reply is decoded with the same IssuedCardResponse type used for
 * regular card issuing, so both flows yield an IssuedCardDetailsModel.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.client.request.NonReloadablePrepaidCardRequest
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel
import com.gallator.android.cards.sdk.model.core.IssuedCardResponse

internal suspend fun issueNonReloadableCardAction(request: NonReloadablePrepaidCardRequest, service: CardServices, authToken: String, accountId: String): AlResponse<IssuedCardDetailsModel> {
    val body = JsonConverter.JSON_BUILDER.encodeToString(NonReloadablePrepaidCardRequest.serializer(), request)
    // createNonReloadablePrepaidCard receives the token, then the account id, then the encoded
    // body.
    val r = service.remoteDataSource.createNonReloadablePrepaidCard(authToken, accountId, body)
    return when (r) {
        is Resource.Success -> {
            // A payload that cannot be decoded is logged and reported as DataDecodeError
            val decoded = try {
                JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardResponse.serializer(), r.data)
            } catch (e: Throwable) {
                AlvLogger.e(e)
                null
            }
            // When decoding fails, DataDecodeError is thrown from this suspend function instead of
            // being returned as AlResponse.Error.
            if (decoded != null) AlResponse.Success(decoded.card) else throw DataDecodeError()
        }
        is Resource.Error -> AlResponse.Error(r.exception.toMapper())
    }
}
