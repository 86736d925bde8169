/*
 * Translates the integer status that the Samsung Pay SDK hands to a StatusListener into a
 * SamsungWalletStatus and passes it to the wrapped listener. Every path, including failure and
 * unknown codes, calls onGetStatus exactly once.
 */
package com.gallator.android.cards.internal

import android.os.Bundle
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungWalletStatus
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungWalletSupportStatusListener
import com.samsung.android.sdk.samsungpay.v2.StatusListener

internal class SamsungWalletSupportStatusAdapter(
    private val listener: SamsungWalletSupportStatusListener,
) : StatusListener {

    // Status codes and error reasons as reported by the Samsung Pay SDK
    override fun onSuccess(status: Int, extraBundle: Bundle) {
        // Only 1 and 2 produce anything other than NOT_SUPPORTED; 0, 3 and any unlisted code all
        // become NOT_SUPPORTED.
        when (status) {
            0 -> listener.onGetStatus(SamsungWalletStatus.NOT_SUPPORTED)

            1 -> {
                // Bundle.getInt returns 0 when the key is absent, so a missing reason falls to
                // plain NOT_READY.
                when (extraBundle.getInt("errorReason")) {
                    -357 ->
                        listener.onGetStatus(SamsungWalletStatus.NOT_READY_NEED_TO_UPDATE)
                    -356 ->
                        listener.onGetStatus(SamsungWalletStatus.NOT_READY_SETUP_NOT_COMPLETED)
                    else ->
                        listener.onGetStatus(SamsungWalletStatus.NOT_READY)
                }
            }

            2 ->
                listener.onGetStatus(SamsungWalletStatus.DEFAULT_WALLET)

            3 ->
                listener.onGetStatus(SamsungWalletStatus.NOT_SUPPORTED)

            else -> listener.onGetStatus(SamsungWalletStatus.NOT_SUPPORTED)
        }
    }

    override fun onFail(errorCode: Int, errorBundle: Bundle) {
        // The error code and bundle are ignored, and any failure is reported as NOT_SUPPORTED.
        listener.onGetStatus(SamsungWalletStatus.NOT_SUPPORTED)
    }
}
