/*
 * Unwraps a JSON body whose single incentive rule sits under the "incentive_rule" key.
 */
package com.gallator.android.cards.sdk.model.core

import com.gallator.android.cards.sdk.model.client.response.IncentiveRuleDetailsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property has no default, so a body without "incentive_rule" fails to decode.
 */
@Serializable
internal data class IncentiveRuleResponse(
    @SerialName("incentive_rule") val incentiveRule: IncentiveRuleDetailsModel
)
