package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request model for incentives.
 *
 * @property ruleUuids List of rule UUIDs
 * @property incentiveRules Incentive rule definitions
 */
@IncludeSource
@Serializable
data class IncentivesRequest(
    @SerialName("rule_uuids")
    val ruleUuids: List<String>? = null,
    @SerialName("incentive_rules")
    val incentiveRules: List<IncentiveRuleRequest>? = null
)
