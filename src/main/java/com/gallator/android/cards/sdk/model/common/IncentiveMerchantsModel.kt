/*
 * Describes incentive merchants by a list of ids and a list of names, serialized under snake_case
 * keys.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists default to null, so either key may be absent when decoding.
 */
@Serializable
@IncludeSource
data class IncentiveMerchantsModel(
    @SerialName("merchant_ids")
    val merchantIds: List<String>? = null,
    @SerialName("merchant_names")
    val merchantNames: List<String>? = null
)
