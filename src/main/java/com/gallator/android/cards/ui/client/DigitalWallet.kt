/*
 * Exposes a public composable that packs the session token, wallet, card, brand and Samsung
 * service identifiers into one state object. It hands that state, with the close callback and
 * modifier, to the internal Samsung Wallet screen.
 */
package com.gallator.android.cards.ui.client

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import com.gallator.android.cards.internal.DigitalWalletSamsungScreen
import com.gallator.android.internal.cards.DigitalWalletSamsungState

/**
 * Represents a screen to add card to Samsung Wallet.
 */
@Composable
@IncludeSource
public fun AddCardDigitalWalletSamsungScreen(
    onCloseAction: () -> Unit,
    sessionToken: String,
    walletUuid: String,
    cardUuid: String,
    cardBrand: CardBrandModel,
    samsungServiceId: String,
    modifier: Modifier = Modifier,
) {
    // The state's arguments are positional, and samsungServiceId comes before cardBrand, unlike
    // the parameter order above, so reordering either list must keep them matched to the state's
    // constructor.
    DigitalWalletSamsungScreen(
        digitalWalletSamsungState =
            DigitalWalletSamsungState(
                sessionToken,
                walletUuid,
                cardUuid,
                samsungServiceId,
                cardBrand,
            ),
        onCloseAction,
        modifier,
    )
}
