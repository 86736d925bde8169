/*
 * Wraps the array of CardInfo values returned for an account so it can cross a Parcel. Only field
 * id 2 is written, and id 1 is reserved so it cannot be reused.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Reserved({1})
@ShowFirstParty
@SafeParcelable.Class(creator = "GetActiveCardsForAccountResponseCreator")
public final class GetActiveCardsForAccountResponse extends AbstractSafeParcelable {
    public static final Creator<GetActiveCardsForAccountResponse> CREATOR = new GetActiveCardsForAccountResponseCreator();
    @Nullable
    @Field(id = 2)
    final CardInfo[] cards;

    @SafeParcelable.Constructor
    public GetActiveCardsForAccountResponse(@Nullable @Param(id = 2) CardInfo[] cards) {
        // Keeps the caller's array reference itself, so later changes to that array show through
        // cards.
        this.cards = cards;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null cards array writes no field at all, so a reader
        // sees id 2 as missing. The flags i are passed on to each CardInfo's own writeToParcel.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.cards, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
