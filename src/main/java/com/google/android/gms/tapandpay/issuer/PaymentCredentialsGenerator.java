package com.google.android.gms.tapandpay.issuer;

import androidx.annotation.NonNull;

/**
 * Generates payment credentials for a provisioning session.
 */
public interface PaymentCredentialsGenerator {

    /**
     * @return true if the Google opaque payment card is supported.
     */
    boolean getGoogleOpaquePaymentCardSupported();

    /**
     * Generates the payment credentials for the given request.
     *
     * @param request The request to get the opaque payment card.
     * @return A response object containing the opaque payment credentials.
     */
    @NonNull GetPaymentCredentialsResponse generate(
            @NonNull GetPaymentCredentialsRequest request);
}
