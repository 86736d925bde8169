// Stands in for tapandpay's global action cards reply type; only zze's reply zzs names it.
package com.google.android.gms.tapandpay.globalactions;

public final class GetGlobalActionCardsResponse {
}
