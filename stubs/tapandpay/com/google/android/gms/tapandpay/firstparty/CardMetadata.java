/*
 * Stands in for tapandpay's card metadata; CardInfoCreator reads it by its CREATOR, and nothing in
 * this SDK reads its fields, so it has none.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcelable;

import com.google.android.gms.internal.tapandpay.FieldlessParcelable;

public final class CardMetadata extends FieldlessParcelable {
    public static final Parcelable.Creator<CardMetadata> CREATOR = new EmptyCreator<>(CardMetadata::new, CardMetadata[]::new);
}
