/*
 * Composable lambda that draws the given content inside MaterialTheme, and skips the work when
 * Compose reports that nothing changed.
 */
package com.gallator.android.cards.internal;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentWrapper implements Function2 {
    public final Function2 content;

    public ThemedContentWrapper(Function2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // Recompose unless the low two bits of $changed equal 2 and the composer is skipping; in
        // that case the whole group is skipped.
        if ((($changed & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1827759024, $changed, -1, "com.gallator.android.cards.ui.theme.CardsSdkTheme.<anonymous> (Theme.kt:25)");
            }
            // Mask 7 marks the first three arguments as defaulted, so the nulls mean
            // MaterialTheme's default color scheme, shapes and typography.
            MaterialThemeKt.MaterialTheme(null, null, null, content, composer, 0, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
