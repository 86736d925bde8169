package com.gallator.android.cards.ui.theme

import androidx.compose.runtime.Immutable
import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.ui.theme.schema.DigitalWalletSchema

/**
 * A class that provides color values for the CardsSdk.
 *
 * Provider of these colors is [CardsSdkTheme] composable.
 */
@Immutable
@IncludeSource
public data class CardsSdkColors(
    public val digitalWalletTokens: DigitalWalletSchema,
)
