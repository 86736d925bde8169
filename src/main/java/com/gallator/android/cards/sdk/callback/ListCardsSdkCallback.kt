/*
 * Adds a success hook to CardsSdkCallback that delivers cards as a List of the same details model
 * the single-card callbacks use.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel

@IncludeSource
interface ListCardsSdkCallback : CardsSdkCallback {
	fun onSuccess(issuedCards: List<IssuedCardDetailsModel>)
}
