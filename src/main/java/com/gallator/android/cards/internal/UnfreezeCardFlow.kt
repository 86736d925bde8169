/*
 * Runs the card action through safeCallAlResponse on the caller's coroutine context, then switches
 * to the main dispatcher to report the result.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.UnfreezeCardSdkCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UnfreezeCardFlow(
    private val viewModel: CardsServiceImpl,
    private val authToken: String,
    private val walletId: String,
    private val cardId: String,
    private val callback: UnfreezeCardSdkCallback
) {

    suspend operator fun invoke() {
        val result = Utils.safeCallAlResponse(UnfreezeCardCall(viewModel.apiHolder, authToken, walletId, cardId))
        // NotifyUnfreezeResult invokes the callback directly, so this switch keeps onSuccess and
        // onEvent on the main thread.
        withContext(Dispatchers.Main) {
            NotifyUnfreezeResult(result, callback, viewModel).invoke()
        }
    }

}
