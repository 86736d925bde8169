/*
 * Stand-in for the Samsung Pay app on the device: the state that the SDK stand-in answers from.
 * A test or the example sets it; reset() restores a ready wallet with no cards.
 */
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.samsungpay.v2.card.Card;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceWallet {
    /** 0 not supported, 1 not ready (see errorReason), 2 ready, 3 not allowed temporarily. */
    public static int status;
    public static int errorReason;
    /** Wallet info values by key, e.g. "deviceId", "walletUserId", "walletDMId". */
    public static final Map<String, String> walletInfo = new HashMap<>();
    public static final List<Card> cards = new ArrayList<>();
    /** The app page last opened through the SDK ("update" or "activate"), or null. */
    public static String openedPage;

    static {
        reset();
    }

    private DeviceWallet() {}

    public static void reset() {
        status = 2;
        errorReason = 0;
        walletInfo.clear();
        cards.clear();
        openedPage = null;
    }

    /** The app answers asynchronously, on the main thread. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
