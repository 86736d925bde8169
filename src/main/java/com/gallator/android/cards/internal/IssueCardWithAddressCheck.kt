/*
 * Issues a card after first checking the shipping address with the address repository. Only an
 * InvalidAddress error stops the flow, and it does so with an error response. Otherwise the
 * request is serialized to JSON and sent with the user and session ids, and the card from the
 * decoded reply becomes the success value. A network error maps to AlResponse.Error, while an
 * undecodable body throws DataDecodeError.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.error.data.InvalidAddress
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.client.request.IssueCardRequest
import com.gallator.android.cards.sdk.model.core.IssuedCardResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

internal suspend fun issueCardWithAddressCheck(
    cardRequest: IssueCardRequest,
    cardServices: CardsRepository,
    authToken: String,
    walletId: String
) = run {
    // The caller must set shippingAddress, because a null value throws NullPointerException here
    // before any request is sent.
    val addressInvalid = cardServices.melissaRepository.assertAddressValidity(cardRequest.shippingAddress!!)

    // Only an invalid address stops the request; other validation failures are ignored
    if (addressInvalid is Resource.Error && addressInvalid.exception is InvalidAddress)
        AlResponse.Error(addressInvalid.exception.toMapper())
    else {
        val requestJson = JsonConverter.JSON_BUILDER.encodeToString(cardRequest)
        val response = cardServices.remoteDataSource.requestCard(authToken, walletId, requestJson)

        when (response) {
            is Resource.Success -> {
                val decodedResponse = try {
                    // Only the card field of the decoded reply reaches the caller, and the rest of
                    // the reply is dropped.
                    JsonConverter.JSON_BUILDER.decodeFromString<IssuedCardResponse>(response.data)
                } catch (e: Throwable) {
                    AlvLogger.e(e)
                    null
                }
                when (val issuedCardResponse = decodedResponse) {
                    // A decode failure is thrown rather than returned as an error, so it escapes
                    // to the caller as an exception.
                    null -> throw DataDecodeError()
                    else -> AlResponse.Success(issuedCardResponse.card)
                }
            }

            is Resource.Error -> AlResponse.Error(response.exception.toMapper())
        }
    }
}
