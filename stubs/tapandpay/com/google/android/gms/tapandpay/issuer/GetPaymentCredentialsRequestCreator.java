/*
 * Stands in for tapandpay's reader of GetPaymentCredentialsRequest: fields 1 to 5 as its
 * writeToParcel writes them.
 */
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetPaymentCredentialsRequestCreator implements Parcelable.Creator<GetPaymentCredentialsRequest> {
    @Override
    public GetPaymentCredentialsRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stableHardwareId = null;
        String walletId = null;
        String tokenRequestorId = null;
        String serverSessionId = null;
        boolean googleOpaquePaymentCardRequested = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stableHardwareId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    walletId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tokenRequestorId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    serverSessionId = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    googleOpaquePaymentCardRequested = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetPaymentCredentialsRequest(stableHardwareId, walletId, tokenRequestorId, serverSessionId, googleOpaquePaymentCardRequested);
    }

    @Override
    public GetPaymentCredentialsRequest[] newArray(int size) {
        return new GetPaymentCredentialsRequest[size];
    }
}
