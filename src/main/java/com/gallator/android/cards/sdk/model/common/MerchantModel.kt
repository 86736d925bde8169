/*
 * Serializable merchant identifiers read from the JSON keys merchant_id and
 * merchant_category_code; either value may be null.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@IncludeSource
@Serializable
data class MerchantModel(
    @SerialName("merchant_id")
    val merchantId: String?,
    @SerialName("merchant_category_code")
    val merchantCategoryCode: String?,
)
