/*
 * Stands in for tapandpay's reader of GetPaymentCredentialsResponse: the two byte arrays, fields 1
 * and 2, as its writeToParcel writes them.
 */
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetPaymentCredentialsResponseCreator implements Parcelable.Creator<GetPaymentCredentialsResponse> {
    @Override
    public GetPaymentCredentialsResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] opaquePaymentCard = null;
        byte[] googleOpaquePaymentCard = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    opaquePaymentCard = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 2:
                    googleOpaquePaymentCard = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetPaymentCredentialsResponse(opaquePaymentCard, googleOpaquePaymentCard);
    }

    @Override
    public GetPaymentCredentialsResponse[] newArray(int size) {
        return new GetPaymentCredentialsResponse[size];
    }
}
