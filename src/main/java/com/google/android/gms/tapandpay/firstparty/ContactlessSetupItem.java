/*
 * Holds an immutable pair of integers, type and status, that can be sent through an Android
 * Parcel. The constructor sets both fields once. writeToParcel writes type as field 1 and status
 * as field 2 inside an object header, and the CREATOR instance rebuilds the item on the reading
 * side. equals, hashCode and toString all use the same two fields, so items with equal type and
 * status behave as the same key in sets and maps.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Pair of (type, status) of a contactless setup item.
 *
 * This is a first-party API and is not meant for external use.
 */
@ShowFirstParty @SafeParcelable.Class(creator = "ContactlessSetupItemCreator")
public final class ContactlessSetupItem extends AbstractSafeParcelable implements ReflectedParcelable {

    @NonNull
    public static final Parcelable.Creator<ContactlessSetupItem> CREATOR = new zzi();

    /**
     *  Status of the item.
     */
    @SafeParcelable.Field(id = 2) final int status;

    /**
     *  Type of the item.
     */
    @SafeParcelable.Field(id = 1) final int type;

    /**
     * The Param ids must match the Field ids, because parcel field 1 is passed as type and field 2
     * as status. If the ids were swapped, the two values would be exchanged without any error.
     */
    @SafeParcelable.Constructor public ContactlessSetupItem(@SafeParcelable.Param(id = 1) int type, @SafeParcelable.Param(id = 2) int status) {
        this.type = type;
        this.status = status;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof ContactlessSetupItem)) {
            return false;
        }
        ContactlessSetupItem that = (ContactlessSetupItem) other;
        return this.type == that.type && this.status == that.status;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the two consistent. For
        // example, two items built as (1, 2) always have the same hash.
        return Objects.hashCode(this.type, this.status);
    }

    @Override
    public final @NonNull String toString() {
        return Objects.toStringHelper(this).add("type", this.type).add("status", this.status)
            .toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field is
        // written, so that the object's total length is recorded.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.type);
        SafeParcelWriter.writeInt(out, 2, this.status);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
