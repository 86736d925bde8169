/*
 * Body of a mobile-wallet provisioning request: the wallet provider and its parameters.
 */
package com.gallator.android.cards.sdk.model.client.request

import com.gallator.android.cards.sdk.model.common.WalletProviderModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddCardDigitalWalletRequest(
    @SerialName("wallet_provider") val walletProvider: WalletProviderModel,
    @SerialName("params_wallet_provider") val paramsWalletProvider: ParametersWalletProviderRequest,
)
