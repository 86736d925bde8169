package com.gallator.android.cards.ui.theme.schema

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.alcore.ui.theme.schema.TopAppBarScheme

/**
 * Immutable color scheme for the digital wallet, containing top app bar color tokens,
 * a background color, plus colors for progress indicator, text, and error icon.
 *
 * @param topAppBarTokens Colors for the top app bar.
 * @param background A background color.
 * @param progressIndicator The color of the progress indicator.
 * @param text The color of texts.
 * @param errorIcon The color of the error icon.
 */
@IncludeSource
@Immutable
data class DigitalWalletSchema(
    val topAppBarTokens: TopAppBarScheme,
    val background: Color,
    val progressIndicator: Color,
    val text: Color,
    val errorIcon: Color,
)
