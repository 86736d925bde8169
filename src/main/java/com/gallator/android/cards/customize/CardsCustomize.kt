package com.gallator.android.cards.customize

import com.gallator.android.alcore.annotations.IncludeSource

/**
 * [customize][CardsCustomize] bilgilerini tutar.
 */
@IncludeSource
public data class CardsCustomize(
    val digitalWalletCustomize: DigitalWalletCustomize = DigitalWalletCustomize(),
)
