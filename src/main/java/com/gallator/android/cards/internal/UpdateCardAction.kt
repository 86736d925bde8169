/*
 * Performs the card update for the suspend form of CardsServiceImpl.updateCard. It encodes the
 * request to JSON, sends it through remoteDataSource and unwraps the card from the decoded
 * IssuedCardResponse.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.client.request.CardUpdateRequest
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel
import com.gallator.android.cards.sdk.model.core.IssuedCardResponse

import kotlinx.serialization.encodeToString

/**
 * Has no dispatcher of its own, so the caller picks the thread; CardsServiceImpl wraps the call in
 * Dispatchers.IO.
 */
internal suspend fun updateCardAction(
    request: CardUpdateRequest,
    holder: CardServices,
    sessionToken: String,
    walletUuid: String,
    cardUuid: String
): AlResponse<IssuedCardDetailsModel> {
    val json = JsonConverter.JSON_BUILDER
    // A serialization exception from encodeToString is not caught here and propagates to the
    // caller.
    val arg = json.encodeToString(request)
    return when (val resource = holder.remoteDataSource.updateCard(
        sessionToken, walletUuid, cardUuid,
        arg
    )) {
        is Resource.Error -> AlResponse.Error(resource.exception.toMapper())
        is Resource.Success -> {
            val resp = try {
                json.decodeFromString(
                    IssuedCardResponse.serializer(),
                    resource.data!!
                )
            } catch (e: Throwable) {
                AlvLogger.e(e)
                null
            }
            if (resp != null) {
                AlResponse.Success(resp.card)
            } else {
                // A null or malformed body is logged and surfaces as a thrown DataDecodeError
                // rather than as AlResponse.Error.
                throw DataDecodeError()
            }
        }
    }
}
