/*
 * Stands in for tapandpay's reader of CheckContactlessEligibilityResponse: the two flags, fields 1
 * and 2, as its writeToParcel writes them.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CheckContactlessEligibilityResponseCreator implements Parcelable.Creator<CheckContactlessEligibilityResponse> {
    @Override
    public CheckContactlessEligibilityResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean isContactlessEligible = false;
        boolean hasContactlessCompleted = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    isContactlessEligible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    hasContactlessCompleted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CheckContactlessEligibilityResponse(isContactlessEligible, hasContactlessCompleted);
    }

    @Override
    public CheckContactlessEligibilityResponse[] newArray(int size) {
        return new CheckContactlessEligibilityResponse[size];
    }
}
