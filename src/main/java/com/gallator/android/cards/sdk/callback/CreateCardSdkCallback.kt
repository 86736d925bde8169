/*
 * Adds a success hook to CardsSdkCallback that hands back the card's details as an
 * IssuedCardDetailsModel.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel

@IncludeSource
interface CreateCardSdkCallback : CardsSdkCallback {
	fun onSuccess(issuedCardDetails: IssuedCardDetailsModel)
}
