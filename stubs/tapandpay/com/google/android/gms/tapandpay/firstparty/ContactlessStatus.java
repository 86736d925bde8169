/*
 * Stands in for tapandpay's contactless status of a card; CardInfoCreator reads it by its CREATOR,
 * and nothing in this SDK reads its fields, so it has none.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcelable;

import com.google.android.gms.internal.tapandpay.FieldlessParcelable;

public final class ContactlessStatus extends FieldlessParcelable {
    public static final Parcelable.Creator<ContactlessStatus> CREATOR = new EmptyCreator<>(ContactlessStatus::new, ContactlessStatus[]::new);
}
