/*
 * Bundles the identifiers a PaymentCredentialsGenerator receives for one provisioning session,
 * plus a flag asking for the second, Google-specific card in the response. Values are gathered in
 * the mutable Builder, copied into final fields by build(), and serialized by writeToParcel under
 * ids 1 to 5. The ids in the @Field annotations, the constructor's @Param annotations and the
 * writer calls must agree, since the named creator rebuilds an instance by matching them.
 */
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The request passed to the generate() method in the PaymentCredentialsGenerator.
 */
@SafeParcelable.Class(creator = "GetPaymentCredentialsRequestCreator")
public class GetPaymentCredentialsRequest extends AbstractSafeParcelable {
    public static final @NonNull Creator<GetPaymentCredentialsRequest> CREATOR =
            new GetPaymentCredentialsRequestCreator();

    /**
     * Builder for GetPaymentCredentialsRequest
     */
    public static class Builder {

        /**
         * All builder strings start as null, and the flag as false, until a setter runs.
         */
        private String stableHardwareId;
        private String walletId;
        private String tokenRequestorId;
        private String serverSessionId;
        private boolean googleOpaquePaymentCardRequested;

        /**
         * Sets the stable hardware id.
         *
         * @return The builder instance.
         */
        @NonNull
        public Builder setStableHardwareId(@NonNull String stableHardwareId) {
            this.stableHardwareId = stableHardwareId;
            return this;
        }

        /**
         * Sets the wallet id.
         *
         * @param walletId The wallet ID.
         * @return The builder instance.
         */
        @NonNull
        public Builder setWalletId(@NonNull String walletId) {
            this.walletId = walletId;
            return this;
        }

        /**
         * Sets the token requestor id.
         *
         * @return The builder instance.
         */
        @NonNull
        public Builder setTokenRequestorId(@NonNull String tokenRequestorId) {
            this.tokenRequestorId = tokenRequestorId;
            return this;
        }

        /**
         * Sets the server-side session identifier for this provisioning session.
         *
         * @param serverSessionId The session identifier.
         * @return The builder instance.
         */
        @NonNull
        public Builder setServerSessionId(@NonNull String serverSessionId) {
            this.serverSessionId = serverSessionId;
            return this;
        }

        /**
         * Sets whether the Google opaque payment credentials are requested.
         *
         * @param googleOpaquePaymentCardRequested Whether googleOpaquePaymentCard field of the
         * GetPaymentCredentialsResponse is needed.
         * @return The builder instance.
         */
        @NonNull
        public Builder setGoogleOpaquePaymentCardRequested(boolean googleOpaquePaymentCardRequested) {
            this.googleOpaquePaymentCardRequested = googleOpaquePaymentCardRequested;
            return this;
        }

        /**
         * Creates a new GetPaymentCredentialsRequest instance.
         *
         * @return The newly created GetPaymentCredentialsRequest instance.
         */
        @NonNull
        public GetPaymentCredentialsRequest build() {
            // build() does no validation, so any string setter that was never called passes null
            // to the constructor. Each call returns a fresh request, so calling more setters on
            // the builder afterwards leaves earlier requests unchanged.
            return new GetPaymentCredentialsRequest(stableHardwareId, walletId, tokenRequestorId,
                    serverSessionId, googleOpaquePaymentCardRequested);
        }
    }

    /**
     * The stable hardware id.
     */
    @SafeParcelable.Field(id = 1)
    final String stableHardwareId;

    /**
     * The wallet id.
     */
    @SafeParcelable.Field(id = 2)
    final String walletId;

    /**
     * The token requestor id.
     */
    @SafeParcelable.Field(id = 3)
    final String tokenRequestorId;

    /**
     * The session id for this provision session.
     */
    @SafeParcelable.Field(id = 4)
    final String serverSessionId;

    /**
     * Whether googleOpaquePaymentCard field from GetPaymentCredentialsResponse is needed.
     */
    @SafeParcelable.Field(id = 5)
    final boolean googleOpaquePaymentCardRequested;

    /**
     * The constructor is package-private, so outside code goes through the Builder, and the id on
     * each parameter ties it to the field with the same id.
     */
    @SafeParcelable.Constructor
    GetPaymentCredentialsRequest(
            @SafeParcelable.Param(id = 1) String stableHardwareId,
            @SafeParcelable.Param(id = 2) String walletId,
            @SafeParcelable.Param(id = 3) String tokenRequestorId,
            @SafeParcelable.Param(id = 4) String serverSessionId,
            @SafeParcelable.Param(id = 5) boolean googleOpaquePaymentCardRequested) {
        this.stableHardwareId = stableHardwareId;
        this.walletId = walletId;
        this.tokenRequestorId = tokenRequestorId;
        this.serverSessionId = serverSessionId;
        this.googleOpaquePaymentCardRequested = googleOpaquePaymentCardRequested;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader later uses to
        // record the object's length, so every field write must sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false, a null string is skipped instead of written, so a request built
        // without some IDs still serializes.
        SafeParcelWriter.writeString(out, 1, stableHardwareId, false);
        SafeParcelWriter.writeString(out, 2, walletId, false);
        SafeParcelWriter.writeString(out, 3, tokenRequestorId, false);
        SafeParcelWriter.writeString(out, 4, serverSessionId, false);
        // A boolean has no null state, so field 5 is always written, and false stands both for the
        // default and for an explicit "not requested".
        SafeParcelWriter.writeBoolean(out, 5, googleOpaquePaymentCardRequested);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

}
