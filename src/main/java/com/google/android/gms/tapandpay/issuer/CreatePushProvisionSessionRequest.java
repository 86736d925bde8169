/*
 * Carries a single integrator ID string across a Parcel boundary so a push provisioning session
 * can be started. Callers fill the nested Builder and call build(), which passes the stored value
 * to the package-private constructor. writeToParcel then writes it as field 1, and CREATOR
 * rebuilds an instance from a parcel.
 */
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Request for creating a push provisioning session.
 */
@SafeParcelable.Class(creator = "CreatePushProvisionSessionRequestCreator")
public class CreatePushProvisionSessionRequest extends AbstractSafeParcelable {

    /**
     * Builder for CreatePushProvisionSessionRequest
     */
    public static class Builder {

        private String integratorId;

        /**
         * Sets the integrator ID.
         */
        @NonNull
        public Builder setIntegratorId(@NonNull String integratorId) {
            this.integratorId = integratorId;
            return this;
        }

        /**
         * Builds the CreatePushProvisionSessionRequest
         */
        @NonNull
        public CreatePushProvisionSessionRequest build() {
            // No check runs here, so if setIntegratorId was never called the request carries a
            // null ID.
            return new CreatePushProvisionSessionRequest(integratorId);
        }
    }

    public static final @NonNull Creator<CreatePushProvisionSessionRequest> CREATOR =
            new CreatePushProvisionSessionRequestCreator();

    @SafeParcelable.Field(id = 1, getter = "getIntegratorId")
    private final String integratorId;

    @SafeParcelable.Constructor
    CreatePushProvisionSessionRequest(@SafeParcelable.Param(id = 1) String integratorId) {
        this.integratorId = integratorId;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        // Id 1 must match the @Field and @Param ids above, and with writeNull false a null ID is
        // left out of the parcel rather than written.
        SafeParcelWriter.writeString(out, 1, integratorId, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
