/*
 * Body of a card activation: the last 4 digits of the card being activated.
 */
package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@IncludeSource
@Serializable
data class ActivateCardRequest(
    @SerialName("last_4")
    val last4: String,
)
