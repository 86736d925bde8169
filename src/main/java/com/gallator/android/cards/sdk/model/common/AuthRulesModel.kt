/*
 * Pairs a nullable allowed-merchants model with a list of limit models; when the limits key is
 * missing, it decodes as an empty list.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@IncludeSource
@Serializable
data class AuthRulesModel(
    @SerialName("allowed_merchants")
    val allowedMerchants: AllowedMerchantsModel?,
    @SerialName("limits")
    val limits: List<CardLimitModel> = emptyList()
)
