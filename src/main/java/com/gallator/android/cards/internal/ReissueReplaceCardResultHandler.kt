/*
 * Delivers a reissue or replace result to the callback. A success passes its data as
 * IssuedCardDetailsModel, and an error's metadata is turned by the SDK's error mapper into an
 * event and data pair.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.ReissueReplaceCardSdkCallback
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel

internal fun handleReissueReplaceCardResult(
    response: AlResponse<*>,
    callback: ReissueReplaceCardSdkCallback,
    sdk: CardsServiceImpl
) {
    when (response) {
        is AlResponse.Success -> callback.onSuccess(response.data as IssuedCardDetailsModel)
        is AlResponse.Error -> {
            val (event, data) = sdk.errorMapper.buildErrorPair(response.metadata)
            callback.onEvent(event, data)
        }
    }
}
