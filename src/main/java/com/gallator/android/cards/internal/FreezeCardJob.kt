/*
 * Freezes the card through the repository and reports the result to
 * the FreezeCardSdkCallback on the main thread. A success calls onSuccess, and an error calls
 * onEvent with the pair that errorMapper builds from the error metadata.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.FreezeCardSdkCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun CardsServiceImpl.freezeCardJob(
    authToken: String,
    walletId: String,
    cardId: String,
    lambda: FreezeCardSdkCallback,
): Unit = apiHolder.let { services ->
    Utils.safeCallAlResponse {
        freezeCardAction(services, authToken, walletId, cardId)
    }.run {
        withContext(Dispatchers.Main) {
            // Here this@run is the AlResponse, not the scope of withContext.
            when (this@run) {
                is AlResponse.Success -> lambda.onSuccess()
                is AlResponse.Error -> {
                    val pairs = errorMapper.buildErrorPair(this@run.metadata)
                    lambda.onEvent(pairs.first, pairs.second)
                }
            }
        }
    }
}
