/*
 * Wraps one serializable string, read and written under the JSON key "payload".
 */
package com.gallator.android.cards.sdk.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SamsungPayProvisioningRequestDataModel(
    @SerialName("payload")
    val payload: String
)
