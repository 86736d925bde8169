/*
 * Adds a success hook to CardsSdkCallback that delivers card details in the same model the get and
 * create callbacks use.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel

@IncludeSource
interface UpdateCardSdkCallback : CardsSdkCallback {
	fun onSuccess(issuedCardDetails: IssuedCardDetailsModel)
}
