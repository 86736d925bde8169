/*
 * Carries two flags, isContactlessEligible and hasContactlessCompleted, across a Parcel as a
 * SafeParcelable. writeToParcel stores them under ids 1 and 2, which match the @Param ids on the
 * annotated constructor. equals and hashCode both depend on exactly these two flags, so responses
 * with equal flags are interchangeable as keys in hashed collections.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "CheckContactlessEligibilityResponseCreator")
public final class CheckContactlessEligibilityResponse extends AbstractSafeParcelable {
    public static final Creator<CheckContactlessEligibilityResponse> CREATOR = new CheckContactlessEligibilityResponseCreator();
    @Field(getter = "getHasContactlessCompleted", id = 2)
    private boolean hasContactlessCompleted;
    @Field(getter = "getIsContactlessEligible", id = 1)
    private boolean isContactlessEligible;

    @SafeParcelable.Constructor
    CheckContactlessEligibilityResponse(@Param(id = 1) boolean isContactlessEligible, @Param(id = 2) boolean hasContactlessCompleted) {
        this.isContactlessEligible = isContactlessEligible;
        this.hasContactlessCompleted = hasContactlessCompleted;
    }

    /**
     * Leaves both flags at false.
     */
    private CheckContactlessEligibilityResponse() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves space for the header and returns its position, and
        // finishObjectHeader later fills in the total size, so every field write must sit between
        // the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.isContactlessEligible);
        SafeParcelWriter.writeBoolean(parcel, 2, this.hasContactlessCompleted);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final int hashCode() {
        // The booleans are hashed by position, so swapping them changes the hash: true,false gives
        // 40359 while false,true gives 40539.
        return Objects.hashCode(Boolean.valueOf(this.isContactlessEligible), Boolean.valueOf(this.hasContactlessCompleted));
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof CheckContactlessEligibilityResponse)) {
            return false;
        }
        CheckContactlessEligibilityResponse checkContactlessEligibilityResponse = (CheckContactlessEligibilityResponse) obj;
        if (!Objects.equal(this.isContactlessEligible, checkContactlessEligibilityResponse.isContactlessEligible)) {
            return false;
        }
        // Both flags must match; the first mismatch returns false early.
        return Objects.equal(this.hasContactlessCompleted, checkContactlessEligibilityResponse.hasContactlessCompleted);
    }
}
