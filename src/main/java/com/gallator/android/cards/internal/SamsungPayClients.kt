/*
 * Creates the SamsungPay and CardManager clients for one context, both built on the partner info
 * of the single cached partner.
 */
package com.gallator.android.cards.internal

import android.content.Context
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.card.CardManager

internal class SamsungPayClients(context: Context, serviceId: String) {
    /**
     * If a partner already exists, its original service id is used, not this one.
     */
    private val partnerInfo = SamsungPayPartner.provider.partnerFor(serviceId).partnerInfo

    val samsungPay = SamsungPay(context, partnerInfo)
    val cardManager = CardManager(context, partnerInfo)
}
