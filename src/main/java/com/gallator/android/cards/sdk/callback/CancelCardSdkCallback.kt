/*
 * Adds a success hook without data to CardsSdkCallback, for card cancellation.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface CancelCardSdkCallback : CardsSdkCallback {
	fun onSuccess()
}
