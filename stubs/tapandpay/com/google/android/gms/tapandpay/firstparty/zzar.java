/*
 * Stands in for tapandpay's reader of RetrieveInAppPaymentCredentialResponse: fields 2 to 7 as its
 * writeToParcel writes them.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzar implements Parcelable.Creator<RetrieveInAppPaymentCredentialResponse> {
    @Override
    public RetrieveInAppPaymentCredentialResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        byte[] encryptedData = null;
        int credentialType = 0;
        int version = 0;
        String sessionId = null;
        String errorMessage = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    encryptedData = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    credentialType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    sessionId = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    errorMessage = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RetrieveInAppPaymentCredentialResponse(token, encryptedData, credentialType, version, sessionId, errorMessage);
    }

    @Override
    public RetrieveInAppPaymentCredentialResponse[] newArray(int size) {
        return new RetrieveInAppPaymentCredentialResponse[size];
    }
}
