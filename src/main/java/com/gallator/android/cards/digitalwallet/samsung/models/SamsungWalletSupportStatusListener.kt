/*
 * Receives the outcome of a support check as a single SamsungWalletStatus.
 */
package com.gallator.android.cards.digitalwallet.samsung.models

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface SamsungWalletSupportStatusListener {
	fun onGetStatus(status: SamsungWalletStatus)
}
