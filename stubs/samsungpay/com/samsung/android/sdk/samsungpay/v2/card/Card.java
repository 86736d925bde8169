/*
 * Stand-in for the Samsung Pay SDK's Card: a card in the wallet, its brand and info bundle.
 */
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public class Card {
    private final SpaySdk.Brand cardBrand;
    private final Bundle cardInfo;

    public Card(SpaySdk.Brand cardBrand, Bundle cardInfo) {
        this.cardBrand = cardBrand;
        this.cardInfo = cardInfo;
    }

    public SpaySdk.Brand getCardBrand() {
        return cardBrand;
    }

    public Bundle getCardInfo() {
        return cardInfo;
    }
}
