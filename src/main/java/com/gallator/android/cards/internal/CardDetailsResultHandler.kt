/*
 * Delivers a card-details AlResponse to a CreateCardSdkCallback. Success data is cast to
 * IssuedCardDetailsModel and passed to onSuccess. Error metadata is turned into a pair by the
 * error metadata helper and sent to onEvent.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.CreateCardSdkCallback
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel

internal fun handleCardDetailsResult(
    response: AlResponse<*>,
    callback: CreateCardSdkCallback,
    viewModel: CardsServiceImpl
) {
    when (response) {
        is AlResponse.Success -> {
            val data = response.data as IssuedCardDetailsModel
            callback.onSuccess(data)
        }

        is AlResponse.Error -> {
            val errorPair = viewModel.errorMetadataHelper.buildErrorPair(response.metadata)
            callback.onEvent(errorPair.first, errorPair.second)
        }
    }
}
