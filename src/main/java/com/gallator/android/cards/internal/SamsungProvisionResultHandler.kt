/*
 * Continues Samsung Pay provisioning once the backend has answered. On success it wraps the
 * returned payload in an AddCardInfo and asks the Samsung card manager to add the card, and the
 * view model's samsungPayCallback receives the outcome. On error it forwards the metadata to the
 * global event listener and puts the wallet state back to ConfigIncompleteState. The card brand
 * comes from digitalWalletSamsungState, so that state must be filled in first.
 */
package com.gallator.android.cards.internal

import android.os.Bundle
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.CardsSdk
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import com.gallator.android.cards.sdk.model.common.SamsungPayProvisioningRequestDataModel
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo

internal fun handleSamsungProvisionResult(
    response: AlResponse<*>,
    viewModel: WalletViewModel
) {
    when (response) {
        is AlResponse.Success -> {
            val samsungService = viewModel.samsungService
            val dataPayload = response.data as SamsungPayProvisioningRequestDataModel

            // Samsung Pay tokenization provider code for the card brand
            val tokenizationProvider = when (viewModel.digitalWalletSamsungState!!.cardBrand) {
                CardBrandModel.MASTERCARD -> "MC"
                CardBrandModel.DISCOVER -> "DS"
                CardBrandModel.AMEX -> "AX"
                else -> "VI"
            }

            val cardListener = viewModel.samsungPayCallback

            val bundle = Bundle()
            // The backend payload reaches Samsung Pay under the provisionPayload key of this
            // bundle.
            bundle.putString("provisionPayload", dataPayload.payload)

            val addCardInfo = AddCardInfo("PAYMENT", tokenizationProvider, bundle)
            samsungService.cardManager.addCard(addCardInfo, cardListener)
        }

        is AlResponse.Error -> {
            // Missing metadata becomes an empty map, so the listener always gets a non-null
            // payload.
            val errorPair = ErrorMetadataHelper.buildErrorPair(response.metadata)

            // With no event listener set, the error is dropped.
            CardsSdk.eventListener?.onEvent(errorPair.first, errorPair.second)

            viewModel.state.value = ConfigIncompleteState
        }
    }
}
