/*
 * Unwraps a JSON body whose incentive rules sit in a list under the "incentive_rules" key.
 */
package com.gallator.android.cards.sdk.model.core

import com.gallator.android.cards.sdk.model.client.response.IncentiveRuleDetailsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The empty-list default lets a body without "incentive_rules" decode to no rules instead of
 * failing.
 */
@Serializable
internal data class ListIncentiveRulesResponse(
    @SerialName("incentive_rules") val incentiveRules: List<IncentiveRuleDetailsModel> = emptyList()
) : List<IncentiveRuleDetailsModel> by incentiveRules
