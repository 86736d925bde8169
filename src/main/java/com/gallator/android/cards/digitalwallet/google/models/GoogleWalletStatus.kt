/*
 * The Google wallet's readiness on the device, as GoogleWalletManager reports it.
 */
package com.gallator.android.cards.digitalwallet.google.models

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class GoogleWalletStatus {
	DEFAULT_WALLET,
	NOT_DEFAULT_WALLET,
	MISSING_INFO,
	NOT_SUPPORTED
}
