// Stands in for a first-party TapAndPay reply type; only zze's reply zzx names it.
package com.google.android.gms.tapandpay.firstparty;

public final class zzx {
}
