/*
 * Receives a yes-or-no answer on whether a card is tokenized.
 */
package com.gallator.android.cards.digitalwallet.google.models

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface GoogleCardTokenStatusListener {
	fun onGetStatus(isTokenized: Boolean)
}
