/*
 * Routes an issue-card AlResponse to the caller's CreateCardSdkCallback. A success passes its
 * IssuedCardDetailsModel to onSuccess, and an error goes to onEvent.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.CreateCardSdkCallback
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel

internal fun handleIssueCardResult(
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
            // errorMetadataHelper turns the error metadata into a pair whose two parts become onEvent's
            // two arguments.
            val errorPair = viewModel.errorMetadataHelper.buildErrorPair(response.metadata)
            callback.onEvent(errorPair.first, errorPair.second)
        }
    }
}
