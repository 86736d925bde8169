/*
 * Defines light and dark palettes, each wrapping the matching default digital-wallet token set,
 * and a static composition local that carries the active palette. CardsSdkTheme provides one of
 * these palettes, and the MaterialTheme.cardsSdkColors extension reads it back during composition.
 */
package com.gallator.android.cards.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.gallator.android.cards.ui.theme.schema.digitalWalletDarkColorsDefault
import com.gallator.android.cards.ui.theme.schema.digitalWalletLightColorsDefault

/**
 * The colors to be used with the CardsSdkTheme composable.
 */
public val lightCardsSdkColorPalette: CardsSdkColors =
    CardsSdkColors(
        digitalWalletTokens = digitalWalletLightColorsDefault,
    )

/**
 * The colors to be used with the CardsSdkTheme composable.
 */
public val darkCardsSdkColorPalette: CardsSdkColors =
    CardsSdkColors(
        digitalWalletTokens = digitalWalletDarkColorsDefault,
    )

/**
 * Falls back to [lightCardsSdkColorPalette] when no palette is provided.
 */
public val localCardsSdkColorPalette: ProvidableCompositionLocal<CardsSdkColors> =
    staticCompositionLocalOf {
        // This default is used when no CompositionLocalProvider above the caller sets a palette,
        // so reads outside CardsSdkTheme get light colors instead of failing.
        lightCardsSdkColorPalette
    }

/**
 * Contains functions to access the current theme color palette values.
 *
 * Please note: this variable has identical semantics to MaterialTheme class,
 * you should use it when using CardsSdkTheme composable.
 */
public val MaterialTheme.cardsSdkColors: CardsSdkColors
    /**
     * ReadOnlyComposable fits because the getter only reads the local and returns the nearest
     * provided palette at the call site.
     */
    @Composable
    @ReadOnlyComposable
    get() = localCardsSdkColorPalette.current
