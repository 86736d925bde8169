/*
 * The mobile wallet a card is provisioned to.
 */
package com.gallator.android.cards.sdk.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class WalletProviderModel {
    @SerialName("google_pay") GOOGLE_PAY,
    @SerialName("samsung_pay") SAMSUNG_PAY
}
