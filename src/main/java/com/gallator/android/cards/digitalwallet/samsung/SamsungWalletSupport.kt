/*
 * Declares Samsung wallet queries that parallel the Google ones and answer through listeners; a
 * support check yields a single SamsungWalletStatus rather than a status-info record.
 */
package com.gallator.android.cards.digitalwallet.samsung

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungCardTokenStatusListener
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungWalletSupportStatusListener
import com.gallator.android.cards.sdk.model.common.CardBrandModel

@IncludeSource
interface SamsungWalletSupport {
	
	fun checkSamsungWalletSupport(supportStatusListener: SamsungWalletSupportStatusListener)
	fun getCardTokenStatus(
		last4Digits: String,
		cardBrand: CardBrandModel,
		cardTokenStatusListener: SamsungCardTokenStatusListener
	)
}
