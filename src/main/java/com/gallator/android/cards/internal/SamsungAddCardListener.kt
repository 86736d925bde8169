/*
 * Receives the Samsung Pay add-card outcome for a WalletViewModel. Success and progress notify the
 * global event listener only when it implements AddCardDigitalWalletSdkCallback. A failure builds
 * a readable message for reportError. Every path writes a new value into the view model's state.
 */
package com.gallator.android.cards.internal

import android.os.Bundle
import com.gallator.android.cards.CardsSdk
import com.gallator.android.cards.sdk.callback.AddCardDigitalWalletSdkCallback
import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener
import com.samsung.android.sdk.samsungpay.v2.card.Card

internal class SamsungAddCardListener(private val viewModel: WalletViewModel) : AddCardListener {

    override fun onSuccess(errorCode: Int, card: Card) {
        val eventListener = CardsSdk.eventListener
        if (eventListener is AddCardDigitalWalletSdkCallback) {
            eventListener.onAddCardSamsungSuccess()
        }

        viewModel.state.value = ConfigIncompleteState
    }

    override fun onProgress(currentCount: Int, totalCount: Int, extraData: Bundle) {
        val eventListener = CardsSdk.eventListener

        if (eventListener is AddCardDigitalWalletSdkCallback) {
            eventListener.onAddCardSamsungSuccess()
        }

        viewModel.state.value = ConfigIncompleteState
    }

    override fun onFail(errorCode: Int, extraData: Bundle) {
        // For example, errorCode 5 with errorReasonMessage "x" gives "add card fail, errorCode:5,
        // extra reason message: x.". Without that key, the message ends after the code.
        val faultMessage = buildString {
            append("add card fail, errorCode:$errorCode")
            if (extraData.containsKey("errorReasonMessage")) {
                append(", extra reason message: ")
                append(extraData.getString("errorReasonMessage"))
                append(".")
            }
        }

        viewModel.reportError(faultMessage)

        viewModel.state.value = ConfigIncompleteState
    }
}
