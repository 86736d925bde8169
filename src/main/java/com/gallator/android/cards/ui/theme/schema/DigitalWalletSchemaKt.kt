/*
 * Builds DigitalWalletSchema values for light and dark themes, taking every default from the
 * shared core theme tokens. The two top-level values hold schemas with all defaults, and callers
 * override single colors through named arguments. The JvmName annotation fixes the Java facade
 * class name to DigitalWalletSchemaKt.
 */
@file:JvmName("DigitalWalletSchemaKt")

package com.gallator.android.cards.ui.theme.schema

import androidx.compose.ui.graphics.Color
import com.gallator.android.alcore.ui.theme.schema.TopAppBarScheme
import com.gallator.android.alcore.ui.theme.schema.backgroundDarkColorsDefault
import com.gallator.android.alcore.ui.theme.schema.backgroundLightColorsDefault
import com.gallator.android.alcore.ui.theme.schema.mainDarkColorsDefault
import com.gallator.android.alcore.ui.theme.schema.mainLightColorsDefault
import com.gallator.android.alcore.ui.theme.schema.topAppBarDarkColorsDefault
import com.gallator.android.alcore.ui.theme.schema.topAppBarLightColorsDefault

/**
 * Both default schemas are top-level values, so each is built once when the file's facade class is
 * first loaded, not on every access.
 */
val digitalWalletLightColorsDefault = digitalWalletLightColors()
val digitalWalletDarkColorsDefault = digitalWalletDarkColors()

/**
 * progressIndicator and text share mainLightColorsDefault.primary by default, so overriding one
 * leaves the other unchanged.
 */
fun digitalWalletLightColors(
    topAppBarTokens: TopAppBarScheme = topAppBarLightColorsDefault,
    background: Color = backgroundLightColorsDefault.primary,
    progressIndicator: Color = mainLightColorsDefault.primary,
    text: Color = mainLightColorsDefault.primary,
    errorIcon: Color = mainLightColorsDefault.neutral,
): DigitalWalletSchema = DigitalWalletSchema(
    topAppBarTokens = topAppBarTokens,
    background = background,
    progressIndicator = progressIndicator,
    text = text,
    errorIcon = errorIcon,
)

fun digitalWalletDarkColors(
    topAppBarTokens: TopAppBarScheme = topAppBarDarkColorsDefault,
    background: Color = backgroundDarkColorsDefault.primary,
    progressIndicator: Color = mainDarkColorsDefault.primary,
    text: Color = mainDarkColorsDefault.primary,
    errorIcon: Color = mainDarkColorsDefault.neutral,
): DigitalWalletSchema = DigitalWalletSchema(
    topAppBarTokens = topAppBarTokens,
    background = background,
    progressIndicator = progressIndicator,
    text = text,
    errorIcon = errorIcon,
)
