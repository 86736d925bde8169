/*
 * Handles the Samsung Pay wallet info answer for a WalletViewModel. Success moves on to
 * submitCardRequest. Failure sets ErrorState and reports the error code together with the bundle's
 * contents.
 */
package com.gallator.android.cards.internal

import android.os.Bundle
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import com.samsung.android.sdk.samsungpay.v2.StatusListener

internal class SamsungWalletInfoListener(private val viewModel: WalletViewModel) : StatusListener {

    override fun onSuccess(code: Int, extra: Bundle) {
        var walletId: String? = null
        var deviceId: String? = null

        // Only VISA cards read the wallet user id and device id from the bundle. Other brands
        // submit both as null.
        if (viewModel.digitalWalletSamsungState!!.cardBrand == CardBrandModel.VISA) {
            walletId = extra.getString("walletUserId")
            deviceId = extra.getString("deviceId")
        }

        viewModel.submitCardRequest(walletId, deviceId)
    }

    override fun onFail(errorCode: Int, extra: Bundle) {
        viewModel.state.value = ErrorState

        viewModel.reportError(
            "wallet status: something went wrong with samsung wallet. " +
                    "onFail, errorCode=$errorCode" +
                    ", bundle:$extra"
        )
    }
}
