/*
 * Carries one opaque payment data string under the opaque_payment_data JSON key.
 */
package com.gallator.android.cards.sdk.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field has no default, so decoding fails when that key is missing.
 */
@Serializable
internal data class GooglePayProvisioningRequestDataModel(
    @SerialName("opaque_payment_data") val opaquePaymentData: String,
)
