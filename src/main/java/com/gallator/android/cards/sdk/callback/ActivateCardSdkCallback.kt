/*
 * Extends CardsSdkCallback with a success hook that carries no data.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface ActivateCardSdkCallback : CardsSdkCallback {
	fun onSuccess()
}
