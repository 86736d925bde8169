/*
 * Reports an unfreeze outcome to the SDK callback. Success calls onSuccess with no data, while an
 * error's metadata is turned by the view model's errorMapper into a pair whose first and second
 * parts are passed to onEvent.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.UnfreezeCardSdkCallback

internal class NotifyUnfreezeResult(
    private val response: AlResponse<*>,
    private val callback: UnfreezeCardSdkCallback,
    private val viewModel: CardsServiceImpl
) {

    operator fun invoke() {
        when (response) {
            is AlResponse.Success<*> -> {
                callback.onSuccess()
            }
            is AlResponse.Error -> {
                val error = viewModel.errorMapper.buildErrorPair(response.metadata)
                callback.onEvent(error.first, error.second)
            }
        }
    }

}
