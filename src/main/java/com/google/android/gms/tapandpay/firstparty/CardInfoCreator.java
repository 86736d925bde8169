/*
 * Rebuilds a CardInfo from a Parcel written in the SafeParcel format. createFromParcel reads the
 * object header to learn where the object ends. It then walks the tagged fields one at a time,
 * storing each value in a local chosen by its field id, and finally passes all the locals to the
 * CardInfo constructor. Nested values such as TokenStatus, CardArt, ExtraInfo and the
 * CardTransaction and CardListItem collections are read by each type's own CREATOR, so this reader
 * relies on those readers consuming exactly their own field's bytes. newArray supplies typed
 * arrays when several CardInfo values are read together.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

import java.util.ArrayList;

/**
 * Declared against the raw Parcelable.Creator type, so the two methods return Object and Object[]
 * rather than CardInfo types.
 */
public final class CardInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes this object's own header and returns the absolute position
        // just past its last field, and the loop below must stop at that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every local starts at null, 0, 0L or false, and that default reaches the constructor
        // unchanged when the parcel has no field with the matching id, so a parcel carrying fewer
        // fields still yields a CardInfo.
        String string2 = null;
        String string45 = null;
        byte[] bytes3 = null;
        String string4 = null;
        String string5 = null;
        int int6 = 0;
        TokenStatus tokenStatus = null;
        String string8 = null;
        Uri uri = null;
        int int10 = 0;
        int int11 = 0;
        ProvisioningInfo provisioningInfo = null;
        String string13 = null;
        CardArt cardArt = null;
        String string16 = null;
        byte[] bytes17 = null;
        int int18 = 0;
        int int20 = 0;
        int int21 = 0;
        ContactlessStatus contactlessStatus = null;
        CardMetadata cardMetadata = null;
        String string24 = null;
        CardTransaction[] cardTransactions = null;
        boolean bool26 = false;
        ArrayList cardListItems = null;
        boolean bool28 = false;
        boolean bool29 = false;
        long long30 = 0L;
        long long31 = 0L;
        boolean bool32 = false;
        long long33 = 0L;
        String string34 = null;
        String string35 = null;
        ExtraInfo extraInfo = null;
        int int37 = 0;
        boolean bool38 = false;
        String string39 = null;
        int int40 = 0;
        boolean bool41 = false;
        long long42 = 0L;
        String string43 = null;
        int int44 = 0;
        // Fields are tagged, so they may arrive in any order; if an id appears twice, the later
        // assignment overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // getFieldId takes only the id out of the header, and the same header is handed to
            // each read call, which uses it to know how long the field is.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    string2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    bytes3 = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    string4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    string5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    int6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    // Nested objects are read through the nested type's CREATOR, and a field
                    // written with zero length yields null here.
                    tokenStatus = (TokenStatus) SafeParcelReader.createParcelable(parcel, header, TokenStatus.CREATOR);
                    break;
                case 8:
                    string8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 10:
                    int10 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    int11 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    provisioningInfo = (ProvisioningInfo) SafeParcelReader.createParcelable(parcel, header, ProvisioningInfo.CREATOR);
                    break;
                case 13:
                    string13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    cardArt = (CardArt) SafeParcelReader.createParcelable(parcel, header, CardArt.CREATOR);
                    break;
                case 16:
                    string16 = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    bytes17 = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 18:
                    int18 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    int20 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    int21 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 22:
                    contactlessStatus = (ContactlessStatus) SafeParcelReader.createParcelable(parcel, header, ContactlessStatus.CREATOR);
                    break;
                case 23:
                    cardMetadata = (CardMetadata) SafeParcelReader.createParcelable(parcel, header, CardMetadata.CREATOR);
                    break;
                case 24:
                    string24 = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    // createTypedArray builds the array through CardTransaction.CREATOR, which is
                    // why the cast to CardTransaction[] holds.
                    cardTransactions = (CardTransaction[]) SafeParcelReader.createTypedArray(parcel, header, CardTransaction.CREATOR);
                    break;
                case 26:
                    bool26 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 27:
                    // The result is a list of CardListItem values, held here through the raw
                    // ArrayList type.
                    cardListItems = SafeParcelReader.createTypedList(parcel, header, CardListItem.CREATOR);
                    break;
                case 28:
                    bool28 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    bool29 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 30:
                    long30 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 31:
                    long31 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 32:
                    bool32 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 33:
                    long33 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 34:
                    string34 = SafeParcelReader.createString(parcel, header);
                    break;
                case 35:
                    string35 = SafeParcelReader.createString(parcel, header);
                    break;
                case 36:
                    extraInfo = (ExtraInfo) SafeParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
                    break;
                case 37:
                    int37 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 38:
                    bool38 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 39:
                    string39 = SafeParcelReader.createString(parcel, header);
                    break;
                case 40:
                    int40 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 41:
                    bool41 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 42:
                    long42 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 43:
                    string43 = SafeParcelReader.createString(parcel, header);
                    break;
                case 44:
                    int44 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 45:
                    string45 = SafeParcelReader.createString(parcel, header);
                    break;
                // Ids 1, 14 and 19 have no case, so if present they land here and are skipped by
                // their length like any other unknown id.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the read position is not exactly at end, so a field reader that consumed too
        // few or too many bytes fails here instead of shifting whatever follows in the Parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the CardInfo constructor, not the field ids; for example,
        // string45 is the second argument. Reordering the switch cases is harmless, but reordering
        // these arguments changes which value the constructor receives in each position.
        return new CardInfo(string2, string45, bytes3, string4, string5, int6, tokenStatus, string8, uri, int10, int11, provisioningInfo, string13, cardArt, string16, bytes17, int18, int20, int21, contactlessStatus,
                cardMetadata, string24, cardTransactions, bool26, cardListItems, bool28, bool29, long30, long31, bool32, long33, string34, string35, extraInfo, int37, bool38, string39, int40, bool41, long42, string43, int44);
    }

    /**
     * The returned array holds i null entries, and a negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        return new CardInfo[i];
    }
}
