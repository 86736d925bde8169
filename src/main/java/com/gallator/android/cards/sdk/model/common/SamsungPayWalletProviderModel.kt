/*
 * Carries two certificate strings and wallet account and device identifiers, each serialized under
 * the snake_case JSON key named beside it.
 */
package com.gallator.android.cards.sdk.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four properties accept null values.
 */
@Serializable
public data class SamsungPayWalletProviderModel(
    @SerialName("cert1")
    val cert1: String?,
    @SerialName("cert2")
    val cert2: String?,
    @SerialName("client_wallet_account_id")
    val clientWalletAccountId: String?,
    @SerialName("client_device_id")
    val clientDeviceId: String?
)
