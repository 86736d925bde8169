/*
 * Adds a success hook without data to CardsSdkCallback, for setting a card PIN.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface SetCardPinSdkCallback : CardsSdkCallback {
	fun onSuccess()
}
