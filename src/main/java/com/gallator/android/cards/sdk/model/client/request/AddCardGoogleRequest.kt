/*
 * Holds a card's display name, last four digits and brand, with two nullable identifiers; unlike
 * the other requests, it has no serialization annotation.
 */
package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.common.CardBrandModel

@IncludeSource
data class AddCardGoogleRequest(
    val googleWalletId: String?,
    val stableHardwareId: String?,
    val displayCardName: String,
    val displayLast4Digits: String,
    val cardBrand: CardBrandModel,
)
