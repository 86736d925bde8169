package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.alcore.model.common.TransactionTypeModel
import com.gallator.android.cards.sdk.model.common.ExpirationRulesModel
import com.gallator.android.cards.sdk.model.common.IncentiveMerchantsModel
import com.gallator.android.cards.sdk.model.common.IncentiveScopeModel
import com.gallator.android.cards.sdk.model.common.IncentiveTypeModel
import com.gallator.android.cards.sdk.model.common.IncentiveValueModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An Incentive Rule defines the conditions (or types) of transactions that trigger the incentive.
 * Each one has a limited selection of transaction types it is applicable to.
 */
@Serializable
@IncludeSource
data class IncentiveRuleRequest(
    /**
     * Client-provided unique identifier for the Incentive Rule.
     */
    @SerialName("external_id")
    val externalId: String,
    /**
     * Type of Incentive being created. Each Incentive type is applicable to certain transactions.
     */
    @SerialName("incentive_type")
    val incentiveType: IncentiveTypeModel,
    /**
     * Restrict the rule to a specific Transaction type.
     */
    @SerialName("transaction_type")
    val transactionType: TransactionTypeModel? = null,
    /**
     * Description of the Incentive earned.
     */
    @SerialName("description")
    val description: String,
    @SerialName("scope")
    val scope: IncentiveScopeModel,
    @SerialName("value")
    val value: IncentiveValueModel,
    @SerialName("merchants")
    val merchants: IncentiveMerchantsModel? = null,
    @SerialName("expiration_rules")
    val expirationRules: ExpirationRulesModel? = null,
)
