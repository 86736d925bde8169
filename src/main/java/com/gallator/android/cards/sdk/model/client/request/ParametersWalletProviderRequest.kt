package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.cards.sdk.model.common.GooglePayWalletProviderModel
import com.gallator.android.cards.sdk.model.common.SamsungPayWalletProviderModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wallet-provider-specific data for a request, one optional entry per provider.
 */
@Serializable
data class ParametersWalletProviderRequest(
    @SerialName("google_pay") val googlePay: GooglePayWalletProviderModel? = null,
    @SerialName("samsung_pay") val samsungPay: SamsungPayWalletProviderModel? = null,
)
