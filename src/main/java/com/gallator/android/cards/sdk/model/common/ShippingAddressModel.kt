/*
 * The shipping address of an issued card, as decoded from a JSON response.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@IncludeSource
@Serializable
data class ShippingAddressModel(
    @SerialName("address1") val address1: String?,
    @SerialName("address2") val address2: String?,
    @SerialName("city") val city: String?,
    @SerialName("state") val state: String?,
    @SerialName("postal_code") val postalCode: String?,
    @SerialName("country") val country: String?,
)
