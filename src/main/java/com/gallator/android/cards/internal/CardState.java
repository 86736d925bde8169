/*
 * Marker type with no members; StartState is one implementation.
 */
package com.gallator.android.cards.internal;

public interface CardState {
}
