/*
 * Stands in for the TapAndPay entry point of Google Play services: its Api builds the in-process
 * TapAndPayDeviceService that takes the place of the device's TapAndPay service, and getClient
 * hands out the client the first commit holds (zzag).
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.tapandpay.TapAndPayDeviceService;
import com.google.android.gms.internal.tapandpay.zzag;

public final class TapAndPay {
    public static final Api<Api.ApiOptions.NoOptions> zza =
            new Api<>("TapAndPay.API", new TapAndPayDeviceService.Builder(), new Api.ClientKey<>());

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new zzag(activity);
    }

    /**
     * Told when the cards in the device's wallet change.
     */
    public interface DataChangedListener {
        void onDataChanged();
    }
}
