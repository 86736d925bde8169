/*
 * Stands in for tapandpay's card transaction; CardInfoCreator reads it by its CREATOR, and nothing
 * in this SDK reads its fields, so it has none.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcelable;

import com.google.android.gms.internal.tapandpay.FieldlessParcelable;

public final class CardTransaction extends FieldlessParcelable {
    public static final Parcelable.Creator<CardTransaction> CREATOR = new EmptyCreator<>(CardTransaction::new, CardTransaction[]::new);
}
