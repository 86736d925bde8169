/*
 * Picks the dark or light palette from the flag, which defaults to the system setting, and
 * provides it to content through the palette composition local.
 */
package com.gallator.android.cards.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.gallator.android.cards.internal.ThemedContentWrapper

/**
 * Color theme manager for CardsSdk UI Library.
 *
 * Usage of this composable should be used inside MaterialTheme
 * in order to allow use of correct typography.
 */
@Composable
public fun CardsSdkTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Because the local is static, changing darkTheme recomposes the whole content subtree rather
    // than only the readers.
    CompositionLocalProvider(
        localCardsSdkColorPalette provides (if (darkTheme) darkCardsSdkColorPalette else lightCardsSdkColorPalette),
        // ThemedContentWrapper is the compiled form of a composable lambda: it draws content inside
        // MaterialTheme, which keeps the enclosing theme's colours, shapes and typography.
        content = ThemedContentWrapper(content as Function2<*, *, *>) as @Composable () -> Unit,
    )
}
