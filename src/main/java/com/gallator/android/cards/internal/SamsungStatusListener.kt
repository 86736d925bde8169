/*
 * Handles the result of the Samsung Pay status check for WalletViewModel. A ready wallet leads to
 * a wallet info request. Any other result opens the update or activation page, or sets the view
 * model's state and reports an error. It shares lastErrorReason with the view model so each of the
 * two prompts is shown only once per reason.
 */
package com.gallator.android.cards.internal

import android.os.Bundle
import com.samsung.android.sdk.samsungpay.v2.StatusListener

internal class SamsungStatusListener(private val viewModel: WalletViewModel) : StatusListener {

    // Samsung Pay status codes: 0 not supported, 1 not ready, 2 ready, 3 not allowed temporarily
    override fun onSuccess(status: Int, bundle: Bundle) {
        when (status) {
            // Wallet info results go to the view model's walletInfoListener, not back to this
            // listener.
            2 ->
                viewModel
                    .samsungService
                    .samsungPay
                    .getWalletInfo(
                        arrayListOf("walletDMId", "deviceId", "walletUserId"),
                        viewModel.walletInfoListener
                    )
            1 -> {
                val errorReason = bundle.getInt("errorReason")
                // If the same not-ready reason comes again, the earlier prompt did not fix it.
                // That case falls to the incomplete-configuration branch instead of prompting
                // again. For example, -357 twice in a row opens the update page first and then
                // reports incomplete configuration.
                if (viewModel.lastErrorReason == null || errorReason != viewModel.lastErrorReason) {
                    when (errorReason) {
                        -357 -> {
                            viewModel.lastErrorReason = errorReason
                            viewModel.samsungService.samsungPay.goToUpdatePage()
                        }
                        -356 -> {
                            viewModel.lastErrorReason = errorReason
                            viewModel.samsungService.samsungPay.activateSamsungPay()
                        }
                        else -> {
                            viewModel.state.value = ErrorState
                            viewModel.reportError("status: samsung wallet is not ready.")
                        }
                    }
                } else {
                    viewModel.state.value = ConfigIncompleteState
                    viewModel.reportError("status: samsung wallet configuration was not completed.")
                }
            }
            0 -> {
                viewModel.state.value = ErrorState
                viewModel.reportError("status: samsung wallet is not supported.")
            }
            3 -> {
                viewModel.state.value = ErrorState
                viewModel.reportError("status_ samsung wallet is not allowed temporally.")
            }
            else -> {
                viewModel.state.value = ErrorState
                viewModel.reportError("status: something went wrong with samsung wallet.")
            }
        }
    }

    /**
     * A failed status check always ends in ErrorState, and the error code and bundle are added to
     * the reported message.
     */
    override fun onFail(errorCode: Int, bundle: Bundle) {
        viewModel.state.value = ErrorState
        viewModel.reportError("status: something went wrong with samsung wallet. " +
            "onFail, errorCode=$errorCode, bundle:$bundle")
    }
}
