/*
 * Adds a success hook without data to CardsSdkCallback, for freezing a card.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface FreezeCardSdkCallback : CardsSdkCallback {
	fun onSuccess()
}
