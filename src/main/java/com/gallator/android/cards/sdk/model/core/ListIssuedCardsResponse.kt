/*
 * Kotlinx-serialization wrapper that reads the "cards" field into card detail models, and falls
 * back to an empty list when the field is absent.
 */
package com.gallator.android.cards.sdk.model.core

import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListIssuedCardsResponse(
  @SerialName("cards")
  val cards: List<IssuedCardDetailsModel> = emptyList()
) : List<IssuedCardDetailsModel> by cards
