/*
 * Singleton-style marker for the initial card state; every StartState equals every other one and
 * prints as "Start".
 */
package com.gallator.android.cards.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StartState implements CardState {
    public static final StartState INSTANCE = new StartState();

    @NonNull
    @Override
    public final String toString() {
        return "Start";
    }

    /**
     * A fixed hash keeps hashCode consistent with equals, which matches any StartState.
     */
    @Override
    public final int hashCode() {
        return -654821237;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof StartState;
        }
    }
}
