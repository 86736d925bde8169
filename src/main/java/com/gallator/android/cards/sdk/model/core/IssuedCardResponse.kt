/*
 * Unwraps a JSON body whose issued card details sit under the "card" key.
 */
package com.gallator.android.cards.sdk.model.core

import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property has no default, so a body lacking "card" fails to decode.
 */
@Serializable
internal data class IssuedCardResponse(
    @SerialName("card") val card: IssuedCardDetailsModel
)
