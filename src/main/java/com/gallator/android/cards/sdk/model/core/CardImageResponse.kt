/*
 * Models a JSON reply that carries a card image as a string.
 */
package com.gallator.android.cards.sdk.model.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardImageResponse(
    @SerialName("card_image") val cardImage: String,
)
