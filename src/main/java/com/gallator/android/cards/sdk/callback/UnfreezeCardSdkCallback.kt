/*
 * Adds a success hook without data to CardsSdkCallback, for unfreezing a card.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface UnfreezeCardSdkCallback : CardsSdkCallback {
	fun onSuccess()
}
