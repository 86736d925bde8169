/*
 * Computes multiplier*(hash+string hashCode); e.g. hash 0, multiplier 31 and "a" give 3007.
 */
package com.gallator.android.cards.internal;

public abstract class HashUtil {
    public static int combineHash(String text, int hash, int multiplier) {
        return multiplier * (hash + text.hashCode());
    }
}
