/*
 * Requests Google Pay provisioning data for a card. The wallet account and device ids are
 * wrapped in a GOOGLE_PAY digital wallet request, JSON-encoded and sent through
 * remoteDataSource.addToMobileWallet. A failed call maps straight to AlResponse.Error. A successful
 * body is decoded into CardDigitalWalletResponse, and only a SUCCESS result that carries Google
 * Pay data becomes AlResponse.Success.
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
import com.gallator.android.cards.sdk.model.common.GooglePayProvisioningRequestDataModel
import com.gallator.android.cards.sdk.model.common.GooglePayWalletProviderModel
import com.gallator.android.cards.sdk.model.common.WalletProviderModel
import com.gallator.android.cards.sdk.model.core.CardDigitalWalletResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

internal suspend fun CardServices.addGooglePayCard(
    walletAccountId: String?,
    walletDeviceId: String?,
    authToken: String,
    walletId: String,
    cardId: String
): AlResponse<GooglePayProvisioningRequestDataModel> {
    // The provider is fixed to GOOGLE_PAY; the caller supplies only the two Google Pay values.
    val addWalletCardRequest = AddCardDigitalWalletRequest(
        WalletProviderModel.GOOGLE_PAY,
        ParametersWalletProviderRequest(
            GooglePayWalletProviderModel(
                walletAccountId,
                walletDeviceId
            )
        )
    )
    val response = remoteDataSource.addToMobileWallet(
        authToken, walletId, cardId, JsonConverter.JSON_BUILDER.encodeToString(addWalletCardRequest)
    )

    return when (response) {
        is Resource.Error -> AlResponse.Error(response.exception.toMapper())
        is Resource.Success -> {
            (kotlin.runCatching {
                // If decoding fails, the cause is logged and a DataDecodeError is thrown, so this
                // case leaves the function as an exception rather than as an AlResponse.
                JsonConverter.JSON_BUILDER.decodeFromString<CardDigitalWalletResponse>(response.data)
            }.onFailure {
                AlvLogger.e(it)
            }.getOrNull() ?: throw DataDecodeError())
                .let { cardDigitalWalletResponse ->
                    if (
                        cardDigitalWalletResponse.result ==
                        CardDigitalWalletResultModel.SUCCESS &&
                        cardDigitalWalletResponse.provisioningRequestData?.googlePay != null
                    ) {
                        // The non-null check in the condition lets this read skip the safe call.
                        AlResponse.Success(cardDigitalWalletResponse.provisioningRequestData.googlePay)
                    } else if (
                        cardDigitalWalletResponse.result ==
                        CardDigitalWalletResultModel.SUCCESS &&
                        cardDigitalWalletResponse.provisioningRequestData == null
                    ) {
                        // Reached only when the result is SUCCESS but provisioningRequestData is
                        // absent.
                        AlResponse.Error(
                            NetworkError("missing provisioning request data")
                                .toMapper()
                        )
                    } else {
                        // Every other case lands here: a non-SUCCESS result, or a SUCCESS result
                        // with provisioningRequestData present but googlePay null; both report the
                        // response's errorCode.
                        AlResponse.Error(
                            NetworkError(cardDigitalWalletResponse.errorCode)
                                .toMapper()
                        )
                    }

                }
        }
    }
}
