/*
 * Offers a separate success hook for each wallet, with Google split into two hooks: one for the
 * provisioning request and one for the added card.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface AddCardDigitalWalletSdkCallback : CardsSdkCallback {
	fun onProvisioningRequestGoogleSuccess()
	fun onAddCardGoogleSuccess()
	fun onAddCardSamsungSuccess()
}
