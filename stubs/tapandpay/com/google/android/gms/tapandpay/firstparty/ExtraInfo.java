/*
 * Stands in for tapandpay's extra card info: a long and four strings, fields 1 to 5, written as
 * the first commit's ExtraInfoCreator reads them. Named by field id, as that reader names them.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ExtraInfo extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ExtraInfo> CREATOR = new ExtraInfoCreator();

    final long long1;
    final String string2;
    final String string3;
    final String string4;
    final String string5;

    public ExtraInfo(long long1, String string2, String string3, String string4, String string5) {
        this.long1 = long1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, long1);
        SafeParcelWriter.writeString(parcel, 2, string2, false);
        SafeParcelWriter.writeString(parcel, 3, string3, false);
        SafeParcelWriter.writeString(parcel, 4, string4, false);
        SafeParcelWriter.writeString(parcel, 5, string5, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
