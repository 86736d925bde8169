/*
 * Requests Samsung Pay provisioning data for a card and turns the reply into an AlResponse. It
 * builds a wallet-provider request from the token reference id and device id, serializes it to
 * JSON and sends it through the repository's remote data source. A decoded reply with result
 * SUCCESS and Samsung Pay data becomes a success carrying that data, and any other decoded reply
 * becomes an error. A body that cannot be decoded is not returned as an error: DataDecodeError is
 * thrown instead.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.error.network.NetworkError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.client.request.AddCardDigitalWalletRequest
import com.gallator.android.cards.sdk.model.client.request.ParametersWalletProviderRequest
import com.gallator.android.cards.sdk.model.common.CardDigitalWalletResultModel
import com.gallator.android.cards.sdk.model.common.SamsungPayWalletProviderModel
import com.gallator.android.cards.sdk.model.common.WalletProviderModel
import com.gallator.android.cards.sdk.model.core.CardDigitalWalletResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

internal suspend fun addSamsungPayCard(
    tokenReferenceId: String?,
    deviceId: String?,
    cardsRepository: CardsRepository,
    authToken: String,
    walletId: String,
    cardId: String
) = run {

    // The first two constructor arguments are null, so only the token reference id and device id
    // are filled in.
    val requestData = SamsungPayWalletProviderModel(null, null, tokenReferenceId, deviceId)
    val request = ParametersWalletProviderRequest(
        samsungPay = requestData
    )

    val addWalletRequest = AddCardDigitalWalletRequest(
        walletProvider = WalletProviderModel.SAMSUNG_PAY,
        paramsWalletProvider = request
    )

    // The shared JSON builder serializes the request here, so the data source receives a finished
    // JSON string rather than a model.
    val requestJson = JsonConverter.JSON_BUILDER.encodeToString(addWalletRequest)

    val response = cardsRepository.remoteDataSource.addToMobileWallet(
        authToken,
        walletId,
        cardId,
        requestJson
    )

    // This when is the last expression of run, so its value, or the exception it throws, is the
    // function's result.
    when (response) {
        is Resource.Success -> {
            // A body that cannot be decoded is logged and treated as missing
            val decodedResponse = try {
                JsonConverter.JSON_BUILDER.decodeFromString<CardDigitalWalletResponse>(response.data)
            } catch (e: Throwable) {
                AlvLogger.e(e)
                null
            }
            when (val cardProvisioningResponse = decodedResponse) {
                // A decode failure leaves the function as an exception rather than an
                // AlResponse.Error, so callers must be ready to catch it.
                null -> throw DataDecodeError()
                else -> {
                    if (cardProvisioningResponse.result == CardDigitalWalletResultModel.SUCCESS
                        && cardProvisioningResponse.provisioningRequestData?.samsungPay != null
                    ) {
                        // The non-null check in the condition lets this read skip the safe call.
                        AlResponse.Success(cardProvisioningResponse.provisioningRequestData.samsungPay)
                    } else if (cardProvisioningResponse.result == CardDigitalWalletResultModel.SUCCESS
                        && cardProvisioningResponse.provisioningRequestData == null
                    ) {
                        // The result is SUCCESS but there is no provisioning data at all, so an
                        // error with a fixed message is reported.
                        AlResponse.Error(
                            NetworkError(
                                message = "missing provisioning request data"
                            ).toMapper()
                        )
                    } else {
                        // This branch is reached when the result is not SUCCESS, or when it is
                        // SUCCESS and the provisioning data lacks samsungPay. In both cases the
                        // server's errorCode becomes the error message.
                        AlResponse.Error(
                            NetworkError(
                                message = cardProvisioningResponse.errorCode,
                            ).toMapper()
                        )
                    }

                }
            }
        }

        is Resource.Error -> AlResponse.Error(response.exception.toMapper())
    }
}
