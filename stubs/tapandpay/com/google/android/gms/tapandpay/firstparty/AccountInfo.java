/*
 * Stands in for tapandpay's account info; GetAllCardsResponseCreator reads it by its CREATOR, and
 * nothing in this SDK reads its fields, so it has none.
 */
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcelable;

import com.google.android.gms.internal.tapandpay.FieldlessParcelable;

public final class AccountInfo extends FieldlessParcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new EmptyCreator<>(AccountInfo::new, AccountInfo[]::new);
}
