/*
 * Holds the wallet account and device identifiers, both nullable, which are serialized under
 * snake_case JSON keys.
 */
package com.gallator.android.cards.sdk.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GooglePayWalletProviderModel(
    @SerialName("client_wallet_account_id")
    val clientWalletAccountId: String?,

    @SerialName("client_device_id")
    val clientDeviceId: String?
)
