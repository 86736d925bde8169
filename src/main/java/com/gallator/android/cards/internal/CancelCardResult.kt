/*
 * Reports a cancel-card response to the client. A success calls onSuccess, and an error calls
 * onEvent with the code and metadata that errorMapper builds. The callback is non-null, so it is
 * always notified.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.CancelCardSdkCallback

internal suspend inline fun cancelCardResult(
    response: AlResponse<*>,
    sdkCallback: CancelCardSdkCallback,
    holder: CardsServiceImpl,
) = when (response) {
    is AlResponse.Success -> sdkCallback.onSuccess()

    is AlResponse.Error -> {
        val (code, metadata) = holder.errorMapper.buildErrorPair(response.metadata)
        sdkCallback.onEvent(code, metadata)
    }
}
