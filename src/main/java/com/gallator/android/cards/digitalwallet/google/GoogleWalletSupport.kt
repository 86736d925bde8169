/*
 * Declares Google wallet queries that return nothing and hand their answer to the listener passed
 * in; the companion object holds a shared request code.
 */
package com.gallator.android.cards.digitalwallet.google

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.digitalwallet.google.models.GoogleCardTokenStatusListener
import com.gallator.android.cards.digitalwallet.google.models.GoogleWalletStatusInfoListener
import com.gallator.android.cards.sdk.model.common.CardBrandModel

@IncludeSource
interface GoogleWalletSupport {
	fun getGoogleWalletStatusInfo(statusInfoListener: GoogleWalletStatusInfoListener)
	/**
	 * Identifies the card by its last four digits and its brand only.
	 */
	fun getCardTokenStatus(
		last4Digits: String,
		cardBrand: CardBrandModel,
		cardTokenStatusListener: GoogleCardTokenStatusListener
	)
	
	companion object {
		const val REQUEST_CODE_PUSH_TOKENIZE = 834596
	}
}
