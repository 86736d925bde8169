/*
 * Serializes an authorization-rules body whose only field, written as allowed_merchants, defaults
 * to null, so AuthRulesRequest() with no arguments is valid.
 */
package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.common.AllowedMerchantsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@IncludeSource
@Serializable
data class AuthRulesRequest(
    @SerialName("allowed_merchants")
    val allowedMerchants: AllowedMerchantsModel? = null
)
