/*
 * Fetches sensitive data for one card and token through LoadCardSensitiveData. The outcome goes to
 * a GetCardSensitiveDataSdkCallback: onSuccess with the model, or onEvent with an error pair built
 * by the holder's errorMapper.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.GetCardSensitiveDataSdkCallback
import com.gallator.android.cards.sdk.model.client.response.CardSensitiveDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetCardSensitiveData(
    private val service: CardsServiceImpl,
    private val authToken: String,
    private val walletId: String,
    private val cardId: String,
    private val callback: GetCardSensitiveDataSdkCallback
) {

    suspend operator fun invoke() {
        val al =
            Utils.safeCallAlResponse {
                LoadCardSensitiveData(
                    service.apiHolder,
                    authToken,
                    walletId,
                    cardId
                ).invoke()
            }
        // The load runs in the caller's context, and only the callback calls switch to the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            when (al) {
                is AlResponse.Success -> {
                    // The cast requires a CardSensitiveDataModel payload; any other type throws
                    // ClassCastException here, on the main thread.
                    callback.onSuccess(al.data as CardSensitiveDataModel)
                }

                is AlResponse.Error -> {
                    val (securityError, metadata) = service.errorMapper.buildErrorPair(al.metadata)
                    callback.onEvent(securityError, metadata)
                }
            }
        }
    }
}
