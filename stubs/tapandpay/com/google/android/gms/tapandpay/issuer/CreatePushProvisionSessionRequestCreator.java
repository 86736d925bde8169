/*
 * Stands in for tapandpay's reader of CreatePushProvisionSessionRequest: the integrator id, field 1,
 * as its writeToParcel writes it.
 */
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CreatePushProvisionSessionRequestCreator implements Parcelable.Creator<CreatePushProvisionSessionRequest> {
    @Override
    public CreatePushProvisionSessionRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String integratorId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                integratorId = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CreatePushProvisionSessionRequest(integratorId);
    }

    @Override
    public CreatePushProvisionSessionRequest[] newArray(int size) {
        return new CreatePushProvisionSessionRequest[size];
    }
}
