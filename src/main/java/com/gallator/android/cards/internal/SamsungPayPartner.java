/*
 * Wraps the Samsung Pay SDK PartnerInfo built from a partner ID and marked as an app-to-app
 * service; it also holds a shared SamsungPartnerProvider.
 */
package com.gallator.android.cards.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public final class SamsungPayPartner {
    public static final SamsungPartnerProvider provider = new SamsungPartnerProvider();
    public volatile static SamsungPayPartner instance;

    @NonNull
    public final PartnerInfo partnerInfo;

    public SamsungPayPartner(@NonNull String partnerId) {
        Bundle bundle = new Bundle();
        // The service type travels in the Bundle under "PartnerServiceType", as the enum's string
        // form.
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.APP2APP.toString());
        partnerInfo = new PartnerInfo(partnerId, bundle);
    }
}
