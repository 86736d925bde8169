/*
 * Carries a full card listing across a Parcel: an array of CardInfo, an AccountInfo, two optional
 * texts, a SparseArray and a byte payload. These use field ids 2 to 7, and id 1 is reserved. The
 * constructor stores each argument as given, and writeToParcel emits the fields in id order inside
 * one object header.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Reserved({1})
@ShowFirstParty
@SafeParcelable.Class(creator = "GetAllCardsResponseCreator")
public final class GetAllCardsResponse extends AbstractSafeParcelable {
    public static final Creator<GetAllCardsResponse> CREATOR = new GetAllCardsResponseCreator();
    @Nullable
    @Field(id = 3)
    final AccountInfo account;
    @Nullable
    @Field(id = 2)
    final CardInfo[] cards;
    @Field(id = 7)
    final byte[] payload;
    @Nullable
    @Field(id = 4)
    final String primaryText;
    @Nullable
    @Field(id = 5)
    final String secondaryText;
    // Written with writeStringSparseArray, so its values are expected to be String.
    @Field(id = 6)
    final SparseArray sparseData;

    @SafeParcelable.Constructor
    public GetAllCardsResponse(@Nullable @Param(id = 2) CardInfo[] cards, @Nullable @Param(id = 3) AccountInfo account, @Nullable @Param(id = 4) String primaryText, @Nullable @Param(id = 5) String secondaryText, @Param(id = 6) SparseArray sparseData, @Param(id = 7) byte[] payload) {
        this.cards = cards;
        this.account = account;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.sparseData = sparseData;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Every write passes false as the last argument, so any null value is left out instead of
        // written as an empty field. This includes sparseData and payload, which carry no
        // @Nullable.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.cards, i, false);
        // account is written through its own writeToParcel, using the same flags i.
        SafeParcelWriter.writeParcelable(parcel, 3, this.account, i, false);
        SafeParcelWriter.writeString(parcel, 4, this.primaryText, false);
        SafeParcelWriter.writeString(parcel, 5, this.secondaryText, false);
        SafeParcelWriter.writeStringSparseArray(parcel, 6, this.sparseData, false);
        SafeParcelWriter.writeByteArray(parcel, 7, this.payload, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
