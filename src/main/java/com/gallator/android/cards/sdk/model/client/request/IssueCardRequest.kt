/*
 * Holds the JSON body for a card issue request; kotlinx.serialization writes each property under
 * its snake_case SerialName key, and only the external and product ids are required.
 */
package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.alcore.model.ServiceFeeModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * Optional fields default to null, so unset ones are left out of the JSON unless the Json instance
 * encodes defaults; metadata values are JsonPrimitive, so no value can be a nested object or
 * array.
 */
@IncludeSource
@Serializable
data class IssueCardRequest(
    @SerialName("external_id")
    val externalId: String,
    @SerialName("product_id")
    val productId: String,
    @SerialName("initial_balance")
    val initialBalance: Long? = null,
    @SerialName("shipping_address")
    val shippingAddress: ShippingAddressRequest? = null,
    @SerialName("auth_rules")
    val authRules: AuthRulesRequest? = null,
    @SerialName("emboss_id")
    val embossId: String? = null,
    @SerialName("custom_fields")
    val customFields: CustomFieldsRequest? = null,
    @SerialName("service_fees")
    val serviceFees: List<ServiceFeeModel>? = null,
    @SerialName("metadata")
    val metadata: Map<String, JsonPrimitive>? = null,
    @SerialName("incentives")
    val incentives: IncentivesRequest? = null,
    @SerialName("auto_pin_generation")
    val autoPinGeneration: Boolean? = null,
)
