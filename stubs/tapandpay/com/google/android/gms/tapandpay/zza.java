/*
 * Stands in for the TapAndPay service features that zzag's calls require; the in-process service
 * offers all of them.
 */
package com.google.android.gms.tapandpay;

import com.google.android.gms.common.Feature;

public final class zza {
    public static final Feature zzb = new Feature("tapandpay_linking_token", 1L);
    public static final Feature zzl = new Feature("tapandpay_view_token", 1L);
    public static final Feature zzo = new Feature("tapandpay_push_provision_session", 1L);
    public static final Feature zzz = new Feature("tapandpay_token_listing", 1L);
    public static final Feature[] ALL = {zzb, zzl, zzo, zzz};

    private zza() {
    }
}
