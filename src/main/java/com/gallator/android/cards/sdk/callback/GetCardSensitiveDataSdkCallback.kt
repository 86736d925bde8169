/*
 * Adds a success hook to CardsSdkCallback that delivers the card's sensitive data in a
 * CardSensitiveDataModel.
 */
package com.gallator.android.cards.sdk.callback

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.sdk.model.client.response.CardSensitiveDataModel

@IncludeSource
interface GetCardSensitiveDataSdkCallback : CardsSdkCallback {
	fun onSuccess(issuedCardSensitiveData: CardSensitiveDataModel)
}
