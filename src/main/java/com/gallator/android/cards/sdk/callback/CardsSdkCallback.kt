/*
 * Base of every SDK callback: receives the named events ("error", "screen", "submit", ...) with
 * their metadata. CardsSdk's event listener is one of these.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface CardsSdkCallback {
	fun onEvent(event: String, metadata: Map<String, Any?>?)
}
