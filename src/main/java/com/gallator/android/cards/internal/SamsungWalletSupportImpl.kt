/*
 * Implements SamsungWalletSupport on top of the Samsung Pay SDK. The constructor builds a
 * SamsungPay and a CardManager, and each public method starts an asynchronous SDK call. The answer
 * reaches the caller's listener only through an adapter class, never as a return value.
 */
package com.gallator.android.cards.internal

import android.content.Context
import com.gallator.android.cards.digitalwallet.samsung.SamsungWalletSupport
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungCardTokenStatusListener
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungWalletSupportStatusListener
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.card.CardManager

internal class SamsungWalletSupportImpl(context: Context, serviceId: String) :
    SamsungWalletSupport {

    private val samsungPay: SamsungPay
    private val cardManager: CardManager

    init {
        // Partner info is looked up once by serviceId and shared by both SDK objects, so both
        // kinds of call act for the same service.
        val samsungPayPartner = SamsungPayPartner.provider.partnerFor(serviceId)
        samsungPay = SamsungPay(context, samsungPayPartner.partnerInfo)
        cardManager = CardManager(context, samsungPayPartner.partnerInfo)
    }

    override fun checkSamsungWalletSupport(supportStatusListener: SamsungWalletSupportStatusListener) {
        // The adapter turns the SDK's raw status codes into SamsungWalletStatus values before the
        // caller sees them.
        samsungPay.getSamsungPayStatus(SamsungWalletSupportStatusAdapter(supportStatusListener))
    }

    override fun getCardTokenStatus(
        last4Digits: String,
        cardBrand: CardBrandModel,
        cardTokenStatusListener: SamsungCardTokenStatusListener,
    ) {
        val matchListener = CardTokenMatchListener(
            listener = cardTokenStatusListener,
            walletAdapter = this,
            brandModel = cardBrand,
            last4Digits = last4Digits
        )

        // No filter bundle is passed. Matching by brand and last four digits happens afterwards,
        // in CardTokenMatchListener.
        cardManager.getAllCards(null, matchListener)
    }
}
