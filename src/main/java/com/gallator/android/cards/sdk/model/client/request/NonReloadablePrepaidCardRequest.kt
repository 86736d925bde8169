package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.alcore.model.ServiceFeeRequestModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * Data model for creating a non-reloadable prepaid card.
 */
@IncludeSource
@Serializable
data class NonReloadablePrepaidCardRequest(
    /**
     * Client-provided identifier for this card request.
     */
    @SerialName("external_id")
    val externalId: String,
    /**
     * The product ID defining the prepaid card program.
     */
    @SerialName("product_id")
    val productId: String,
    /**
     * The initial balance to load onto the card.
     */
    @SerialName("initial_balance")
    val initialBalance: Long,
    /**
     * The funds source used to fund this card.
     */
    @SerialName("funds_source")
    val fundsSource: FundsSourceRequest,
    /**
     * The cardholder's shipping address.
     */
    @SerialName("shipping_address")
    val shippingAddress: ShippingAddressRequest? = null,
    /**
     * Optional configuration for authorization rules.
     */
    @SerialName("auth_rules")
    val authRules: AuthRulesRequest? = null,
    /**
     * Reference to specific physical emboss options.
     */
    @SerialName("emboss_id")
    val embossId: String? = null,
    /**
     * Whether a PIN should be generated automatically. Defaults to false.
     */
    @SerialName("auto_pin_generation")
    val autoPinGeneration: Boolean? = false,
    /**
     * Custom fields for storing additional configuration data.
     */
    @SerialName("custom_fields")
    val customFields: CustomFieldsRequest? = null,
    /**
     * Optional service fees.
     */
    @SerialName("service_fees")
    val serviceFees: List<ServiceFeeRequestModel>? = null,
    /**
     * Optional client-defined metadata implemented as a key-value map.
     */
    @SerialName("metadata")
    val metadata: Map<String, JsonPrimitive>? = null
)
