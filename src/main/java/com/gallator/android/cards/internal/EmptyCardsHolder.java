/*
 * Declares no fields or methods; instances carry no state.
 */
package com.gallator.android.cards.internal;

public final class EmptyCardsHolder {}
