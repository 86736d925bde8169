/*
 * Stand-in for the Samsung Pay SDK's CardManager. It reads and adds the cards of the device
 * wallet in DeviceWallet, answering on the main looper.
 */
package com.samsung.android.sdk.samsungpay.v2.card;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.samsung.android.sdk.samsungpay.v2.DeviceWallet;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class CardManager {
    public CardManager(Context context, PartnerInfo partnerInfo) {}

    public void getAllCards(Bundle filter, GetCardListener listener) {
        ArrayList<Card> cards = new ArrayList<>(DeviceWallet.cards);
        DeviceWallet.post(() -> listener.onSuccess(cards));
    }

    /** Adds the card that the issuer's provisioning payload describes to the wallet. */
    public void addCard(AddCardInfo addCardInfo, AddCardListener listener) {
        String payload = addCardInfo.cardDetail.getString("provisionPayload");
        if (payload == null || payload.isEmpty()) {
            Bundle error = new Bundle();
            error.putString("errorReasonMessage", "missing provisionPayload");
            DeviceWallet.post(() -> listener.onFail(-1, error));
            return;
        }
        Bundle cardInfo = new Bundle(addCardInfo.cardDetail);
        // The issuer's payload here is base64 JSON carrying the card number ("pan").
        try {
            String pan = new JSONObject(new String(Base64.decode(payload, Base64.DEFAULT))).getString("pan");
            cardInfo.putString("last4Fpan", pan.substring(pan.length() - 4));
        } catch (JSONException | IllegalArgumentException e) {
            Log.w("CardManager", "unreadable provisionPayload", e);
        }
        Card card = new Card(brandOf(addCardInfo.tokenizationProvider), cardInfo);
        DeviceWallet.cards.add(card);
        DeviceWallet.post(() -> listener.onSuccess(0, card));
    }

    private static SpaySdk.Brand brandOf(String tokenizationProvider) {
        switch (tokenizationProvider) {
            case "VI": return SpaySdk.Brand.VISA;
            case "MC": return SpaySdk.Brand.MASTERCARD;
            case "AX": return SpaySdk.Brand.AMERICANEXPRESS;
            case "DS": return SpaySdk.Brand.DISCOVER;
            default: return SpaySdk.Brand.UNKNOWN_CARD;
        }
    }
}
