/*
 * Holds a serializable request body of optional card customization fields, each written under a
 * snake_case JSON key.
 */
package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.common.ShippingMethodTypeModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so callers set only the fields they need; whether null fields
 * appear in the output depends on the Json encoder settings.
 */
@Serializable
@IncludeSource
data class CustomFieldsRequest(
    @SerialName("shipping_method")
    val shippingMethod: ShippingMethodTypeModel? = null,
    @SerialName("name_on_card")
    val nameOnCard: String? = null,
    @SerialName("carrier_id")
    val carrierId: String? = null,
    @SerialName("carrier_message")
    val carrierMessage: String? = null,
    @SerialName("line2_text")
    val line2Text: String? = null,
)
