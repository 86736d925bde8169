/*
 * Exposes a shared INSTANCE; the class declares no fields or methods.
 */
package com.gallator.android.cards.internal;

public final class CardSingleton {
    public static final CardSingleton INSTANCE = new CardSingleton();
}
