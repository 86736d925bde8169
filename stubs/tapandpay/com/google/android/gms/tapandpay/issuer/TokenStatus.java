/*
 * Stands in for tapandpay's token status: the in-process service answers getTokenStatus with one
 * for a token in the device's wallet, and CardInfo carries one; nothing in this SDK reads its
 * fields, so it has none.
 */
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcelable;

import com.google.android.gms.internal.tapandpay.FieldlessParcelable;

public final class TokenStatus extends FieldlessParcelable {
    public static final Parcelable.Creator<TokenStatus> CREATOR = new EmptyCreator<>(TokenStatus::new, TokenStatus[]::new);
}
