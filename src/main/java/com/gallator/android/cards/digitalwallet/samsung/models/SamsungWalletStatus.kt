/*
 * The outcome of a Samsung wallet support check.
 */
package com.gallator.android.cards.digitalwallet.samsung.models

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class SamsungWalletStatus {
	DEFAULT_WALLET, NOT_READY, NOT_READY_NEED_TO_UPDATE, NOT_READY_SETUP_NOT_COMPLETED, NOT_SUPPORTED
}
