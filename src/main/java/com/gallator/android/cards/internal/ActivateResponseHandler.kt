/*
 * Passes an activation response to the card callback: success calls onSuccess, and errors go
 * through the owner's error mapper to become an event.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.ActivateCardSdkCallback

internal class ActivateResponseHandler(private val response: AlResponse<*>, private val callback: ActivateCardSdkCallback, private val owner: CardsServiceImpl) {

    suspend fun handleResponse() {
        when (response) {
            is AlResponse.Success -> callback.onSuccess()
            is AlResponse.Error -> owner.errorMapper.buildErrorPair(response.metadata).let { data ->
                callback.onEvent(data.first, data.second)
            }
        }
    }
}
