/*
 * Holds a card's nullable custom fields, decoded from snake_case JSON keys; the raw shipping
 * method string is also converted to an enum, and unknown values are logged rather than failing
 * decoding.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.alcore.logging.AlvLogger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * shippingMethod is never serialized; its default runs on every construction, and valueOf needs
 * the exact constant name, case included.
 */
@IncludeSource
@Serializable
data class CustomFieldsModel(
    @SerialName("shipping_method")
    val shippingMethodString: String?,
    // Parsed from shippingMethodString; null when the value is not a known type
    @Transient
    val shippingMethod: ShippingMethodTypeModel? = shippingMethodString?.let { type ->
        runCatching { ShippingMethodTypeModel.valueOf(type) }
            .onFailure { AlvLogger.e(it) }
            .getOrNull()
    },
    @SerialName("name_on_card")
    val nameOnCard: String?,
    @SerialName("carrier_id")
    val carrierId: String?,
    @SerialName("carrier_message")
    val carrierMessage: String?,
    @SerialName("line2_text")
    val line2Text: String?,
    @SerialName("physical_mail_returned_at")
    val physicalMailReturnedAt: String?,
)
