/*
 * The address a physical card is shipped to, as sent in card requests.
 */
package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@IncludeSource
@Serializable
data class ShippingAddressRequest(
    @SerialName("address1") val address1: String,
    @SerialName("address2") val address2: String? = null,
    @SerialName("city") val city: String,
    @SerialName("state") val state: String? = null,
    @SerialName("postal_code") val postalCode: String,
    @SerialName("country") val country: String,
)
