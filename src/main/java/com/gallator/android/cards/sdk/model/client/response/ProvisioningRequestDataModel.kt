/*
 * Groups Google Pay and Samsung Pay provisioning data from one response, and either wallet's entry
 * may be null.
 */
package com.gallator.android.cards.sdk.model.client.response

import com.gallator.android.cards.sdk.model.common.GooglePayProvisioningRequestDataModel
import com.gallator.android.cards.sdk.model.common.SamsungPayProvisioningRequestDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so with default Json settings both keys must appear, even as
 * null.
 */
@Serializable
internal data class ProvisioningRequestDataModel(
    @SerialName("google_pay")
    val googlePay: GooglePayProvisioningRequestDataModel?,
    @SerialName("samsung_pay")
    val samsungPay: SamsungPayProvisioningRequestDataModel?,
)
