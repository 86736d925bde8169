/*
 * Receives whether the card named by its digits and brand is tokenized.
 */
package com.gallator.android.cards.digitalwallet.samsung.models

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface SamsungCardTokenStatusListener {
	fun onGetStatus(isTokenized: Boolean)
}
