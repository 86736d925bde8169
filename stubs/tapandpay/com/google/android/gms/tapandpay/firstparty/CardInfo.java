/*
 * Stands in for tapandpay's card info: the fields, and the constructor in the order, that the
 * first commit's CardInfoCreator reads and calls; writeToParcel writes each under the id that
 * reader gives it. Named by field id, as that reader names them.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

import java.util.ArrayList;

public final class CardInfo extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CardInfo> CREATOR = new CardInfoCreator();

    final String string2;
    final String string45;
    final byte[] bytes3;
    final String string4;
    final String string5;
    final int int6;
    final TokenStatus tokenStatus;
    final String string8;
    final Uri uri;
    final int int10;
    final int int11;
    final ProvisioningInfo provisioningInfo;
    final String string13;
    final CardArt cardArt;
    final String string16;
    final byte[] bytes17;
    final int int18;
    final int int20;
    final int int21;
    final ContactlessStatus contactlessStatus;
    final CardMetadata cardMetadata;
    final String string24;
    final CardTransaction[] cardTransactions;
    final boolean bool26;
    final ArrayList<CardListItem> cardListItems;
    final boolean bool28;
    final boolean bool29;
    final long long30;
    final long long31;
    final boolean bool32;
    final long long33;
    final String string34;
    final String string35;
    final ExtraInfo extraInfo;
    final int int37;
    final boolean bool38;
    final String string39;
    final int int40;
    final boolean bool41;
    final long long42;
    final String string43;
    final int int44;

    public CardInfo(String string2, String string45, byte[] bytes3, String string4, String string5,
            int int6, TokenStatus tokenStatus, String string8, Uri uri, int int10, int int11,
            ProvisioningInfo provisioningInfo, String string13, CardArt cardArt, String string16,
            byte[] bytes17, int int18, int int20, int int21, ContactlessStatus contactlessStatus,
            CardMetadata cardMetadata, String string24, CardTransaction[] cardTransactions,
            boolean bool26, ArrayList<CardListItem> cardListItems, boolean bool28, boolean bool29,
            long long30, long long31, boolean bool32, long long33, String string34, String string35,
            ExtraInfo extraInfo, int int37, boolean bool38, String string39, int int40,
            boolean bool41, long long42, String string43, int int44) {
        this.string2 = string2;
        this.string45 = string45;
        this.bytes3 = bytes3;
        this.string4 = string4;
        this.string5 = string5;
        this.int6 = int6;
        this.tokenStatus = tokenStatus;
        this.string8 = string8;
        this.uri = uri;
        this.int10 = int10;
        this.int11 = int11;
        this.provisioningInfo = provisioningInfo;
        this.string13 = string13;
        this.cardArt = cardArt;
        this.string16 = string16;
        this.bytes17 = bytes17;
        this.int18 = int18;
        this.int20 = int20;
        this.int21 = int21;
        this.contactlessStatus = contactlessStatus;
        this.cardMetadata = cardMetadata;
        this.string24 = string24;
        this.cardTransactions = cardTransactions;
        this.bool26 = bool26;
        this.cardListItems = cardListItems;
        this.bool28 = bool28;
        this.bool29 = bool29;
        this.long30 = long30;
        this.long31 = long31;
        this.bool32 = bool32;
        this.long33 = long33;
        this.string34 = string34;
        this.string35 = string35;
        this.extraInfo = extraInfo;
        this.int37 = int37;
        this.bool38 = bool38;
        this.string39 = string39;
        this.int40 = int40;
        this.bool41 = bool41;
        this.long42 = long42;
        this.string43 = string43;
        this.int44 = int44;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, string2, false);
        SafeParcelWriter.writeByteArray(parcel, 3, bytes3, false);
        SafeParcelWriter.writeString(parcel, 4, string4, false);
        SafeParcelWriter.writeString(parcel, 5, string5, false);
        SafeParcelWriter.writeInt(parcel, 6, int6);
        SafeParcelWriter.writeParcelable(parcel, 7, tokenStatus, flags, false);
        SafeParcelWriter.writeString(parcel, 8, string8, false);
        SafeParcelWriter.writeParcelable(parcel, 9, uri, flags, false);
        SafeParcelWriter.writeInt(parcel, 10, int10);
        SafeParcelWriter.writeInt(parcel, 11, int11);
        SafeParcelWriter.writeParcelable(parcel, 12, provisioningInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 13, string13, false);
        SafeParcelWriter.writeParcelable(parcel, 15, cardArt, flags, false);
        SafeParcelWriter.writeString(parcel, 16, string16, false);
        SafeParcelWriter.writeByteArray(parcel, 17, bytes17, false);
        SafeParcelWriter.writeInt(parcel, 18, int18);
        SafeParcelWriter.writeInt(parcel, 20, int20);
        SafeParcelWriter.writeInt(parcel, 21, int21);
        SafeParcelWriter.writeParcelable(parcel, 22, contactlessStatus, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 23, cardMetadata, flags, false);
        SafeParcelWriter.writeString(parcel, 24, string24, false);
        SafeParcelWriter.writeTypedArray(parcel, 25, cardTransactions, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 26, bool26);
        SafeParcelWriter.writeTypedList(parcel, 27, cardListItems, false);
        SafeParcelWriter.writeBoolean(parcel, 28, bool28);
        SafeParcelWriter.writeBoolean(parcel, 29, bool29);
        SafeParcelWriter.writeLong(parcel, 30, long30);
        SafeParcelWriter.writeLong(parcel, 31, long31);
        SafeParcelWriter.writeBoolean(parcel, 32, bool32);
        SafeParcelWriter.writeLong(parcel, 33, long33);
        SafeParcelWriter.writeString(parcel, 34, string34, false);
        SafeParcelWriter.writeString(parcel, 35, string35, false);
        SafeParcelWriter.writeParcelable(parcel, 36, extraInfo, flags, false);
        SafeParcelWriter.writeInt(parcel, 37, int37);
        SafeParcelWriter.writeBoolean(parcel, 38, bool38);
        SafeParcelWriter.writeString(parcel, 39, string39, false);
        SafeParcelWriter.writeInt(parcel, 40, int40);
        SafeParcelWriter.writeBoolean(parcel, 41, bool41);
        SafeParcelWriter.writeLong(parcel, 42, long42);
        SafeParcelWriter.writeString(parcel, 43, string43, false);
        SafeParcelWriter.writeInt(parcel, 44, int44);
        SafeParcelWriter.writeString(parcel, 45, string45, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
