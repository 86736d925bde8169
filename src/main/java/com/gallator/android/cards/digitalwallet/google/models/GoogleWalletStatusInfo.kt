/*
 * Carries a wallet status; both ids default to null when they are omitted at construction.
 */
package com.gallator.android.cards.digitalwallet.google.models

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
data class GoogleWalletStatusInfo(
	val status: GoogleWalletStatus,
	val walletId: String? = null,
	val hardwareId: String? = null
)
