/*
 * Rebuilds an ExtraInfo from a SafeParcel-format Parcel. It reads a long and four strings tagged
 * with ids 1 to 5, skips any other id, checks that reading stopped exactly at the object's end,
 * and passes the values to the ExtraInfo constructor in id order.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtraInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so a missing id 1 gives 0 and missing
        // strings give null.
        long long1 = 0L;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    long1 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    string2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    string3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    string4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    string5 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the last field read finished exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ExtraInfo(long1, string2, string3, string4, string5);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array holds i null entries.
        return new ExtraInfo[i];
    }
}
