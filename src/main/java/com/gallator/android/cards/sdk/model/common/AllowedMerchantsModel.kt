/*
 * Deserializes two optional string lists, merchant ids and merchant names, from snake_case JSON
 * keys; each is null when its key is absent.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@IncludeSource
@Serializable
data class AllowedMerchantsModel(
    @SerialName("allowed_merchant_ids")
    val allowedMerchantIds: List<String>? = null,
    @SerialName("allowed_merchant_names")
    val allowedMerchantNames: List<String>? = null
)
