/*
 * Fetches one issued card by passing the token, wallet and card ids to remoteDataSource and
 * turning the resulting Resource into an AlResponse.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel
import com.gallator.android.cards.sdk.model.core.IssuedCardResponse

internal class GetIssuedCardAction(private val cardServices: CardServices, private val authToken: String, private val walletId: String, private val cardId: String) {
  suspend operator fun invoke(): AlResponse<IssuedCardDetailsModel> =
    when (val r = cardServices.remoteDataSource.getCardDetails(authToken, walletId, cardId)) {
        is Resource.Success -> {
            // A payload that cannot be decoded is logged and reported as DataDecodeError
            val decoded = try {
                // The reply is read as IssuedCardResponse, the same wrapper used when a card is
                // issued, and only its card field is handed back.
                JsonConverter.JSON_BUILDER.decodeFromString(IssuedCardResponse.serializer(), r.data)
            } catch (e: Throwable) {
                AlvLogger.e(e)
                null
            }
            // decoded is null only when the catch block ran, so this throw happens exactly when
            // parsing failed. The DataDecodeError then propagates to the caller rather than
            // becoming AlResponse.Error.
            if (decoded != null) AlResponse.Success(decoded.card) else throw DataDecodeError()
        }
        is Resource.Error -> AlResponse.Error(r.exception.toMapper())
    }
}
