/*
 * Enumerates seven card brand constants, with no extra data per constant.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class CardBrandModel {
    VISA,MASTERCARD,DISCOVER,DINERS,JCB,AMEX,UNIONPAY
}
