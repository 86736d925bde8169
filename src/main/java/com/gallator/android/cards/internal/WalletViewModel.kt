/*
 * Holds the state of adding a card to Samsung Pay. It owns the three Samsung listeners, which
 * write into state and lastErrorReason, and it starts provisioning through cardServices.
 * submitCardRequest sends the loading-screen and submit events and sets LoadingState. It then runs
 * the provisioning call on the IO dispatcher inside viewModelScope, so the call ends when the view
 * model is cleared.
 */
package com.gallator.android.cards.internal

import androidx.lifecycle.viewModelScope
import com.gallator.android.alcore.metadata.EventMetadata
import com.gallator.android.cards.CardsSdk
import com.gallator.android.internal.cards.DigitalWalletSamsungState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class WalletViewModel : CardsErrorViewModel() {
    internal val cardServices = lazy { createCardServices() }

    internal var lastErrorReason: Int? = null
    /**
     * This must be assigned before any listener runs, because SamsungStatusListener reads
     * samsungPay from it and an unassigned lateinit property throws.
     */
    internal lateinit var samsungService: SamsungPayClients

    internal var digitalWalletSamsungState: DigitalWalletSamsungState? = null
    internal val state = MutableStateFlow<CardState>(StartState.INSTANCE)
    internal val readOnlyState: MutableStateFlow<CardState> = state

    internal val statusListener = SamsungStatusListener(this)
    internal val walletInfoListener = SamsungWalletInfoListener(this)
    internal val samsungPayCallback = SamsungAddCardListener(this)

    internal fun submitCardRequest(tokenReferenceId: String?, deviceId: String?) {
        CardsSdk.eventListener?.onEvent("screen", mapOf(EventMetadata.SCREEN.key to "cards-digital_wallet_loading"))
        CardsSdk.eventListener?.onEvent("submit", null)
        state.value = LoadingState
        viewModelScope.launch(Dispatchers.IO) {
            // mapProperValue receives a nullable callback and invokes it only when it is present.
            // mapError sets ErrorState and passes the message to reportError.
            cardServices.provisionCardForSamsungPay(tokenReferenceId, deviceId)
                .mapProperValue { callback ->
                    callback?.invoke()
                }.mapError { errorMessage ->
                    state.value = ErrorState
                    reportError(errorMessage)
                }
        }
    }

    // Provisioning runs through samsungProvisionJob, which hands the answer on itself, so no
    // callback is left over; a thrown error is the failure.
    private suspend fun Lazy<CardServices>.provisionCardForSamsungPay(tokenReferenceId: String?, deviceId: String?) =
        runCatching<(() -> Unit)?> {
            samsungProvisionJob(viewModelScope, this@WalletViewModel, tokenReferenceId, deviceId)
            null
        }

    /**
     * Runs each time the screen enters composition: once a prompt of the wallet app was shown,
     * the status is asked again, so a reason that stays is caught by SamsungStatusListener.
     */
    internal fun recheckSamsungPayStatus() {
        if (lastErrorReason != null) samsungService.samsungPay.getSamsungPayStatus(statusListener)
    }

    private companion object {
        var instanceCount = 0
        fun createCardServices() = CardServices()
    }
}

private inline fun <T> Result<T>.mapProperValue(block: (T) -> Unit) = onSuccess(block)

private inline fun <T> Result<T>.mapError(block: (String) -> Unit) = onFailure { block(it.toString()) }
