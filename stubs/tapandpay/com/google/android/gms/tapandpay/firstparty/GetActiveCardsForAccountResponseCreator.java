/*
 * Stands in for tapandpay's reader of GetActiveCardsForAccountResponse: the cards, field 2, as its
 * writeToParcel writes them.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetActiveCardsForAccountResponseCreator implements Parcelable.Creator<GetActiveCardsForAccountResponse> {
    @Override
    public GetActiveCardsForAccountResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        CardInfo[] cards = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                cards = SafeParcelReader.createTypedArray(parcel, header, CardInfo.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetActiveCardsForAccountResponse(cards);
    }

    @Override
    public GetActiveCardsForAccountResponse[] newArray(int size) {
        return new GetActiveCardsForAccountResponse[size];
    }
}
