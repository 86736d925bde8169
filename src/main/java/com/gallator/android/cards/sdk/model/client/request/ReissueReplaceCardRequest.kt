package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.alcore.model.ServiceFeeModel
import com.gallator.android.cards.sdk.model.common.ReissueReplaceActionModel
import com.gallator.android.cards.sdk.model.common.ReissueReplaceReasonModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a request to reissue or replace a card.
 *
 * @property externalId The external ID associated with the card.
 * @property action The action to be performed.
 * @property reason The reason for the reissue or replacement action.
 * @property description An optional description.
 * @property shippingAddress An optional object that represents the shipping address details.
 * @property customFields An optional object holding custom fields.
 * @property serviceFees An optional list of service fees associated with the request.
 */

@IncludeSource
@Serializable
data class ReissueReplaceCardRequest(
    @SerialName("external_id") val externalId: String,
    @SerialName("action") val action: ReissueReplaceActionModel,
    @SerialName("reason") val reason: ReissueReplaceReasonModel,
    @SerialName("description") val description: String?,
    @SerialName("shipping_address") val shippingAddress: ShippingAddressRequest?,
    @SerialName("custom_fields") val customFields: CustomFieldsRequest?,
    @SerialName("service_fees") val serviceFees: List<ServiceFeeModel>?
)
