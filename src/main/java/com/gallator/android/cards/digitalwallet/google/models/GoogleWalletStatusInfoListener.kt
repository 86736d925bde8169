/*
 * Receives the wallet status and its optional ids as one GoogleWalletStatusInfo value.
 */
package com.gallator.android.cards.digitalwallet.google.models

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface GoogleWalletStatusInfoListener {
	
	fun onGetStatusInfo(statusInfo: GoogleWalletStatusInfo)
}
