/*
 * Stands in for tapandpay's card art; CardInfoCreator reads it by its CREATOR, and nothing in this
 * SDK reads its fields, so it has none.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcelable;

import com.google.android.gms.internal.tapandpay.FieldlessParcelable;

public final class CardArt extends FieldlessParcelable {
    public static final Parcelable.Creator<CardArt> CREATOR = new EmptyCreator<>(CardArt::new, CardArt[]::new);
}
