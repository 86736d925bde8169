/*
 * Stands in for tapandpay's card list item; CardInfoCreator reads it by its CREATOR, and nothing
 * in this SDK reads its fields, so it has none.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcelable;

import com.google.android.gms.internal.tapandpay.FieldlessParcelable;

public final class CardListItem extends FieldlessParcelable {
    public static final Parcelable.Creator<CardListItem> CREATOR = new EmptyCreator<>(CardListItem::new, CardListItem[]::new);
}
