/*
 * Stands in for tapandpay's reader of GetAllCardsResponse: fields 2 to 7 as its writeToParcel
 * writes them.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetAllCardsResponseCreator implements Parcelable.Creator<GetAllCardsResponse> {
    @Override
    public GetAllCardsResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        CardInfo[] cards = null;
        AccountInfo account = null;
        String primaryText = null;
        String secondaryText = null;
        SparseArray<String> sparseData = null;
        byte[] payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    cards = SafeParcelReader.createTypedArray(parcel, header, CardInfo.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.createParcelable(parcel, header, AccountInfo.CREATOR);
                    break;
                case 4:
                    primaryText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondaryText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    sparseData = SafeParcelReader.createStringSparseArray(parcel, header);
                    break;
                case 7:
                    payload = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetAllCardsResponse(cards, account, primaryText, secondaryText, sparseData, payload);
    }

    @Override
    public GetAllCardsResponse[] newArray(int size) {
        return new GetAllCardsResponse[size];
    }
}
