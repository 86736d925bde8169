package com.gallator.android.internal.cards

import com.gallator.android.cards.sdk.model.common.CardBrandModel

/**
 * Parameters of a Samsung Pay card provisioning flow.
 */
data class DigitalWalletSamsungState(
    val sessionToken: String,
    val walletUuid: String,
    val cardUuid: String,
    /**
     * The Samsung Pay service id used when provisioning the card.
     */
    val samsungServiceId: String,
    val cardBrand: CardBrandModel,
)
