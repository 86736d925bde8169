/*
 * Serializes a PIN as one required "pin" string field; nothing here checks its length or digits.
 */
package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@IncludeSource
@Serializable
data class CardPinRequest(
    @SerialName("pin")
    val pin: String
)
