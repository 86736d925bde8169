/*
 * Reports whether Samsung Pay already holds a card with a given brand and last four digits.
 * SamsungWalletSupportImpl hands this listener to CardManager.getAllCards, and the card list
 * arrives here. One Boolean goes to the wrapped listener: true on the first match, and false on an
 * empty list, no match or failure.
 */
package com.gallator.android.cards.internal

import android.os.Bundle
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungCardTokenStatusListener
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.card.Card
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener

internal class CardTokenMatchListener(
    private val listener: SamsungCardTokenStatusListener,
    private val walletAdapter: SamsungWalletSupportImpl,
    private val brandModel: CardBrandModel,
    private val last4Digits: String
) : GetCardListener {

    override fun onSuccess(cards: MutableList<Card>?) {
        // A null or empty list has nothing to match, so false is reported without looping.
        if (cards.isNullOrEmpty()) {
            listener.onGetStatus(false)
            return
        }

        for (card in cards) {
            // Convert the passed CardBrandModel to Samsung's SDK brand enum
            val samsungBrand = when (brandModel) {
                CardBrandModel.AMEX -> SpaySdk.Brand.AMERICANEXPRESS
                // DINERS and JCB both map to UNKNOWN_CARD, so either one matches any card the
                // SDK labels with that brand when the last four digits agree.
                CardBrandModel.DINERS -> SpaySdk.Brand.UNKNOWN_CARD
                CardBrandModel.DISCOVER -> SpaySdk.Brand.DISCOVER
                CardBrandModel.MASTERCARD -> SpaySdk.Brand.MASTERCARD
                CardBrandModel.JCB -> SpaySdk.Brand.UNKNOWN_CARD
                CardBrandModel.VISA -> SpaySdk.Brand.VISA
                CardBrandModel.UNIONPAY -> SpaySdk.Brand.CHINAUNIONPAY
            }

            // Check if the card matches the brand and last 4 digits
            if (card.cardBrand == samsungBrand && card.cardInfo.getString("last4Fpan") == last4Digits) {
                listener.onGetStatus(true)
                return
            }
        }

        // If no matching card is found, inform the listener
        listener.onGetStatus(false)
    }

    override fun onFail(errorCode: Int, errorData: Bundle?) {
        // Any SDK error is reported as no match.
        listener.onGetStatus(false)
    }
}
