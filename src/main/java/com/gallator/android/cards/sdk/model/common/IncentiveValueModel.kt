/*
 * Serializable incentive value; amount, percent and cap are each optional and default to null when
 * omitted.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

import kotlinx.serialization.Serializable

@IncludeSource
@Serializable
data class IncentiveValueModel(
    val amount: Long? = null,
    val percent: Float? = null,
    val cap: Long? = null,
)
