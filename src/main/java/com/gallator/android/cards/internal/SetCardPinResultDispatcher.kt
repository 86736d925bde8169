/*
 * Delivers an already computed PIN-setting AlResponse to the SDK callback on the calling thread,
 * with no dispatcher switch.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.SetCardPinSdkCallback

internal fun setCardPinResultDispatcher(response: AlResponse<Any?>, callback: SetCardPinSdkCallback, manager: CardsServiceImpl) {
    when (response) {
        is AlResponse.Success -> {
            callback.onSuccess()
        }

        is AlResponse.Error -> {
            // errorMetadataHelper turns the error metadata into a pair, and first and second go to
            // onEvent in that order.
            val errorPair = manager.errorMetadataHelper.buildErrorPair(response.metadata)
            callback.onEvent(errorPair.first, errorPair.second)
        }
    }
}
