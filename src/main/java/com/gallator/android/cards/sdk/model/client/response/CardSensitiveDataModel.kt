/*
 * Carries a card's number and security code as decoded from a JSON response, each possibly null.
 */
package com.gallator.android.cards.sdk.model.client.response

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@IncludeSource
data class CardSensitiveDataModel(
    @SerialName("card_pan")
    val cardPan: String?,
    @SerialName("card_security_code")
    val cardSecurityCode: String?,
)
