/*
 * Models the decoded JSON reply to a card digital wallet request, mapping snake_case keys onto
 * Kotlin properties.
 */
package com.gallator.android.cards.sdk.model.core

import com.gallator.android.cards.sdk.model.client.response.ProvisioningRequestDataModel
import com.gallator.android.cards.sdk.model.common.CardDigitalWalletResultModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The result is always required, while the error code and provisioning request data may be null.
 */
@Serializable
internal data class CardDigitalWalletResponse(
    val result: CardDigitalWalletResultModel,
    @SerialName("error_code") val errorCode: String?,
    @SerialName("provisioning_request_data") val provisioningRequestData: ProvisioningRequestDataModel?,
)
