/*
 * Runs a card update and delivers the outcome to an UpdateCardSdkCallback. updateCardAction
 * does the work with the owner's apiHolder, inside Utils.safeCallAlResponse. Only after that
 * finishes does control switch to the main dispatcher to call back.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.UpdateCardSdkCallback
import com.gallator.android.cards.sdk.model.client.request.CardUpdateRequest
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateCardJob(
        private val owner: CardsServiceImpl,
        private val authToken: String,
        private val walletId: String,
        private val cardId: String,
        private val request: CardUpdateRequest,
        private val callback: UpdateCardSdkCallback) {
    suspend operator fun invoke() {
        val result =
                Utils.safeCallAlResponse { updateCardAction(request, owner.apiHolder, authToken, walletId, cardId) }

        // Both callback paths run on Dispatchers.Main, while the update above stays on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            when (result) {
                is AlResponse.Success -> {
                    // The cast expects a successful update to carry an IssuedCardDetailsModel; any
                    // other data type throws ClassCastException on the main thread.
                    callback.onSuccess(result.data as IssuedCardDetailsModel)
                }
                is AlResponse.Error -> {
                    val (errorCode, metadata) = owner.errorMetadataHelper.buildErrorPair(result.metadata)
                    callback.onEvent(errorCode, metadata)
                }
            }

        }


    }
}
