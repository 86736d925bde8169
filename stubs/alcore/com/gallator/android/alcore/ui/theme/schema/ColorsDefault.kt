/*
 * Stand-in for the core library's default light and dark colour tokens.
 */
package com.gallator.android.alcore.ui.theme.schema

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class MainColors(val primary: Color, val neutral: Color)

@Immutable
data class BackgroundColors(val primary: Color)

val mainLightColorsDefault = MainColors(primary = Color(0xFF1B1B1F), neutral = Color(0xFF8A8A90))
val mainDarkColorsDefault = MainColors(primary = Color(0xFFF2F2F5), neutral = Color(0xFF8A8A90))
val backgroundLightColorsDefault = BackgroundColors(primary = Color(0xFFFFFFFF))
val backgroundDarkColorsDefault = BackgroundColors(primary = Color(0xFF121214))
val topAppBarLightColorsDefault =
    TopAppBarScheme(background = Color(0xFFFFFFFF), title = Color(0xFF1B1B1F), icon = Color(0xFF1B1B1F))
val topAppBarDarkColorsDefault =
    TopAppBarScheme(background = Color(0xFF121214), title = Color(0xFFF2F2F5), icon = Color(0xFFF2F2F5))
