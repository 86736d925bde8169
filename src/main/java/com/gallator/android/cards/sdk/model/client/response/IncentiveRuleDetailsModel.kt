/*
 * Response model for one incentive rule, decoded with kotlinx.serialization. Enum-like fields
 * (type, transaction type, scope, status) are decoded as raw strings. Each has a @Transient typed
 * twin whose default is computed from that string when the object is built, so callers can use the
 * typed value and still see the original text. Nested value, merchants and expiration rules come
 * from their own models, and timestamps stay as strings.
 */
package com.gallator.android.cards.sdk.model.client.response

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.model.common.TransactionTypeModel
import com.gallator.android.cards.sdk.model.common.ExpirationRulesModel
import com.gallator.android.cards.sdk.model.common.IncentiveMerchantsModel
import com.gallator.android.cards.sdk.model.common.IncentiveRuleStatusModel
import com.gallator.android.cards.sdk.model.common.IncentiveScopeModel
import com.gallator.android.cards.sdk.model.common.IncentiveTypeModel
import com.gallator.android.cards.sdk.model.common.IncentiveValueModel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

// Enum fields are parsed from their raw strings; unknown values are logged and become null.
@IncludeSource
@Serializable
data class IncentiveRuleDetailsModel(
    @SerialName("incentive_rule_uuid")
    val incentiveRuleUuid: String,
    @SerialName("external_id")
    val externalId: String,
    @SerialName("incentive_type")
    val incentiveTypeString: String,
    @Transient
    val incentiveType: IncentiveTypeModel? = try {
        /**
         * enumValueOf matches the constant name exactly and case-sensitively, so the raw string
         * must equal a declared constant name.
         */
        enumValueOf<IncentiveTypeModel>(incentiveTypeString)
    } catch (e: Throwable) {
        // Logging and returning null lets the whole rule still decode when the backend sends a
        // type this client doesn't know.
        AlvLogger.e(e)
        null
    },
    @SerialName("transaction_type")
    val transactionTypeString: String?,
    @Transient
    val transactionType: TransactionTypeModel? = transactionTypeString?.let {
        // The let skips parsing when the string is null, so an absent transaction type gives null
        // without logging anything.
        try {
            enumValueOf<TransactionTypeModel>(it)
        } catch (e: Throwable) {
            AlvLogger.e(e)
            null
        }
    },
    @SerialName("description")
    val description: String,
    @SerialName("scope")
    val scopeString: String,
    @Transient
    val scope: IncentiveScopeModel? = try {
        // Scope is non-nullable, so parsing is always attempted and only an unrecognised value is
        // logged.
        enumValueOf<IncentiveScopeModel>(scopeString)
    } catch (e: Throwable) {
        AlvLogger.e(e)
        null
    },
    @SerialName("status")
    val incentiveRuleStatusString: String?,
    @Transient
    val incentiveRuleStatus: IncentiveRuleStatusModel? = incentiveRuleStatusString?.let {
        // As with transaction type, a null status stays null silently, and only a non-null unknown
        // value is logged.
        try {
            enumValueOf<IncentiveRuleStatusModel>(it)
        } catch (e: Throwable) {
            AlvLogger.e(e)
            null
        }
    },
    @SerialName("value")
    val value: IncentiveValueModel,
    @SerialName("merchants")
    val merchants: IncentiveMerchantsModel?,
    @SerialName("expiration_rules")
    val expirationRules: ExpirationRulesModel?,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String,
)
