/*
 * Stand-in for the core library's top bar colours.
 */
package com.gallator.android.alcore.ui.theme.schema

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TopAppBarScheme(val background: Color, val title: Color, val icon: Color)
