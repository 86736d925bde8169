/*
 * Stands in for tapandpay's array helper that zzad uses: the tokens of a reply as a list, empty
 * when the reply carries none.
 */
package com.google.android.gms.internal.tapandpay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class zzat {
    private zzat() {
    }

    public static <T> List<T> zzh(T[] values) {
        return values == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(values));
    }
}
