/*
 * Stands in for tapandpay's token info: one card tokenized in the device's wallet, as the
 * in-process TapAndPay service keeps and lists it.
 */
package com.google.android.gms.tapandpay.issuer;

import androidx.annotation.Nullable;

public final class TokenInfo {
    public final String issuerTokenId;
    public final int network;
    public final int tokenServiceProvider;
    @Nullable public final String lastDigits;
    @Nullable public final String displayName;

    public TokenInfo(String issuerTokenId, int network, int tokenServiceProvider, @Nullable String lastDigits, @Nullable String displayName) {
        this.issuerTokenId = issuerTokenId;
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
        this.lastDigits = lastDigits;
        this.displayName = displayName;
    }
}
