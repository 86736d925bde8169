// Stands in for a first-party TapAndPay reply type; only zze's reply zzq names it.
package com.google.android.gms.tapandpay.firstparty;

public final class zzv {
}
