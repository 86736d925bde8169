/*
 * Adds a success hook to CardsSdkCallback that delivers one card's details, in the same model that
 * create and update return.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel

@IncludeSource
interface GetCardSdkCallback : CardsSdkCallback {
	fun onSuccess(issuedCardDetails: IssuedCardDetailsModel)
}
