/*
 * Stands in for tapandpay's view token request; zzag's viewToken only passes it on, so it has no
 * fields.
 */
package com.google.android.gms.tapandpay.issuer;

public final class ViewTokenRequest {
}
