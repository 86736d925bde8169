/*
 * Stands in for tapandpay's push tokenize request: the issuer's opaque payment card and what the
 * wallet shows for it (network, token service provider, name, last digits).
 */
package com.google.android.gms.tapandpay.issuer;

/**
 * Holds the five values its Builder sets and hands them to the request unchanged. The tapandpay
 * library's Builder also has setUserAddress for the cardholder's address, but this stub has no
 * such setter and no field for it.
 */
public final class PushTokenizeRequest {
    public final byte[] opaquePaymentCard;
    public final int network;
    public final int tokenServiceProvider;
    public final String displayName;
    public final String lastDigits;

    PushTokenizeRequest(byte[] opaquePaymentCard, int network, int tokenServiceProvider, String displayName, String lastDigits) {
        this.opaquePaymentCard = opaquePaymentCard;
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
        this.displayName = displayName;
        this.lastDigits = lastDigits;
    }

    public static final class Builder {
        private byte[] opaquePaymentCard;
        private int network;
        private int tokenServiceProvider;
        private String displayName;
        private String lastDigits;

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            this.lastDigits = lastDigits;
            return this;
        }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest(opaquePaymentCard, network, tokenServiceProvider, displayName, lastDigits);
        }
    }
}
