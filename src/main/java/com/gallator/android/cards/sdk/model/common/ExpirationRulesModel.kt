/*
 * Maps JSON expiration rules, under snake_case keys, to two nullable fields.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either key may be absent from the input, and its field then stays null.
 */
@IncludeSource
@Serializable
data class ExpirationRulesModel(
    @SerialName("expiration_date") val expirationDate: String? = null,
    @SerialName("expiration_times") val expirationTimes: Int? = null,
)
