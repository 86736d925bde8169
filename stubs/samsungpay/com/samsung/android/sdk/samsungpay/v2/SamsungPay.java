/*
 * Stand-in for the Samsung Pay SDK's SamsungPay client. It answers from the device state in
 * DeviceWallet, on the main looper, as the app behind the SDK would.
 */
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class SamsungPay {
    public SamsungPay(Context context, PartnerInfo partnerInfo) {}

    public void getSamsungPayStatus(StatusListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("errorReason", DeviceWallet.errorReason);
        DeviceWallet.post(() -> listener.onSuccess(DeviceWallet.status, bundle));
    }

    /** Answers the requested keys that the wallet holds. */
    public void getWalletInfo(ArrayList<String> keys, StatusListener listener) {
        Bundle bundle = new Bundle();
        for (String key : keys) {
            if (DeviceWallet.walletInfo.containsKey(key)) bundle.putString(key, DeviceWallet.walletInfo.get(key));
        }
        DeviceWallet.post(() -> listener.onSuccess(0, bundle));
    }

    public void goToUpdatePage() {
        DeviceWallet.openedPage = "update";
    }

    public void activateSamsungPay() {
        DeviceWallet.openedPage = "activate";
    }
}
