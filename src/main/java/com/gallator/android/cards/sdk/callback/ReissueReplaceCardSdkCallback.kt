/*
 * Adds a success hook to CardsSdkCallback that delivers card details as an IssuedCardDetailsModel,
 * like the create and update callbacks.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel

@IncludeSource
interface ReissueReplaceCardSdkCallback : CardsSdkCallback {
	fun onSuccess(issuedCardDetails: IssuedCardDetailsModel)
}
