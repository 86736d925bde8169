/*
 * Serializable request body that pairs a required product id with optional custom fields, under
 * snake_case JSON keys.
 */
package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Custom fields default to null, so callers can pass just the product id.
 */
@IncludeSource
@Serializable
data class PhysicalCardConversionRequest(
    @SerialName("product_id") val productId: String,
    @SerialName("custom_fields") val customFields: CustomFieldsRequest? = null
)
