/*
 * Holds the byte arrays a PaymentCredentialsGenerator returns: a required opaque payment card and
 * an optional Google opaque payment card, the latter paired with the request's
 * googleOpaquePaymentCardRequested flag. The Builder collects both arrays, build() passes them to
 * the constructor, and writeToParcel emits them as fields 1 and 2 for the creator named in the
 * class annotation.
 */
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The result returned by the generate method in the PaymentCredentialsGenerator.
 */
@SafeParcelable.Class(creator = "GetPaymentCredentialsResponseCreator")
public class GetPaymentCredentialsResponse extends AbstractSafeParcelable {
    public static final @NonNull Creator<GetPaymentCredentialsResponse> CREATOR =
            new GetPaymentCredentialsResponseCreator();

    /**
     * Builder for GetPaymentCredentialsResponse.
     */
    public static class Builder {

        /**
         * These fields have no access modifier, so code in the same package can set them directly
         * without going through the setters.
         */
        byte[] opaquePaymentCard;
        @Nullable byte[] googleOpaquePaymentCard;

        /**
         * Sets the Google opaque payment card.
         *
         * @param googleOpaquePaymentCard The Google opaque payment card.
         * @return The builder instance.
         */
        @NonNull
        public Builder setGoogleOpaquePaymentCard(@Nullable byte[] googleOpaquePaymentCard) {
            this.googleOpaquePaymentCard = googleOpaquePaymentCard;
            return this;
        }

        /**
         * Sets the opaque payment card.
         *
         * @param opaquePaymentCard The opaque payment card.
         * @return The builder instance.
         */
        @NonNull
        public Builder setOpaquePaymentCard(@NonNull byte[] opaquePaymentCard) {
            // The array reference is stored as given, not copied, so later changes to the caller's
            // array also change what build() and writeToParcel see.
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        /**
         * Creates a new GetPaymentCredentialsResponse instance.
         *
         * @return The newly created GetPaymentCredentialsResponse instance.
         */
        @NonNull
        public GetPaymentCredentialsResponse build() {
            // Nothing checks that opaquePaymentCard was set, so without a call to
            // setOpaquePaymentCard it stays null despite the @NonNull setter.
            return new GetPaymentCredentialsResponse(opaquePaymentCard, googleOpaquePaymentCard);
        }
    }

    /**
     * The opaque payment card.
     */
    @SafeParcelable.Field(id = 1)
    final byte[] opaquePaymentCard;

    /**
     * The Google opaque payment card, may be null.
     */
    @SafeParcelable.Field(id = 2)
    @Nullable final byte[] googleOpaquePaymentCard;

    @SafeParcelable.Constructor
    GetPaymentCredentialsResponse(@SafeParcelable.Param(id = 1) byte[] opaquePaymentCard,
            @SafeParcelable.Param(id = 2) @Nullable byte[] googleOpaquePaymentCard) {
        this.opaquePaymentCard = opaquePaymentCard;
        this.googleOpaquePaymentCard = googleOpaquePaymentCard;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeByteArray(out, 1, opaquePaymentCard, false);
        // With writeNull false, a null array is left out of the parcel instead of being written,
        // so either field may be absent.
        SafeParcelWriter.writeByteArray(out, 2, googleOpaquePaymentCard, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

}
