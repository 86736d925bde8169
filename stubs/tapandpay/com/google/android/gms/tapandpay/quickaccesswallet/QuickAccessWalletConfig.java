// Stands in for tapandpay's quick access wallet config type; only zze's reply zzG names it.
package com.google.android.gms.tapandpay.quickaccesswallet;

public final class QuickAccessWalletConfig {
}
