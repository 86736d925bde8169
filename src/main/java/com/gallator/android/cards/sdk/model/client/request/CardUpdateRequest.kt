package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * Request body for updating a card. All properties are optional and are left out of the
 * serialized payload when `null`.
 *
 * @property externalId optional external ID for the card.
 * @property authRules authorization rules for the card.
 * @property incentives incentives rules for the card.
 * @property metadata optional metadata key/value pairs.
 * @property shippingAddress shipping address details for a physical card.
 * @property physicalCardConversion request to convert the card to a physical card.
 */
@IncludeSource
@Serializable
data class CardUpdateRequest(
    @SerialName("external_id") val externalId: String? = null,
    @SerialName("auth_rules") val authRules: AuthRulesRequest? = null,
    @SerialName("incentives") val incentives: IncentivesRequest? = null,
    @SerialName("metadata") val metadata: Map<String, JsonPrimitive>? = null,
    @SerialName("shipping_address") val shippingAddress: ShippingAddressRequest? = null,
    @SerialName("physical_card_conversion") val physicalCardConversion: PhysicalCardConversionRequest? = null,
)
