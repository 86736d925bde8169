/*
 * Request body that identifies a funds source by payment method UUID or wallet UUID, serialized
 * under snake_case keys.
 */
package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both identifiers default to null, so either one may be left out when constructing the request.
 */
@Serializable
@IncludeSource
data class FundsSourceRequest(
    @SerialName("payment_method_uuid") val paymentMethodUuid: String? = null,
    @SerialName("wallet_uuid") val walletUuid: String? = null,
)
