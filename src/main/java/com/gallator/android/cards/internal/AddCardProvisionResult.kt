/*
 * Handles the result of a Google Pay provisioning request. On success it notifies the callback and
 * pushes the opaque payment data into the wallet through GoogleWalletManager. On error it maps the
 * metadata to a code and metadata pair and reports it through onEvent. When the callback is null,
 * no notification is sent.
 */
package com.gallator.android.cards.internal

import android.app.Activity
import com.gallator.android.alcore.error.AlError
import com.gallator.android.alcore.error.network.NetworkError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.AddCardDigitalWalletSdkCallback
import com.gallator.android.cards.sdk.model.client.request.AddCardGoogleRequest
import com.gallator.android.cards.sdk.model.common.GooglePayProvisioningRequestDataModel

internal suspend inline fun addCardProvisionResult(
    response: AlResponse<*>,
    callback: AddCardDigitalWalletSdkCallback?,
    activity: Activity,
    request: AddCardGoogleRequest,
    holder: CardsServiceImpl,
) = when (response) {
    is AlResponse.Success -> {
        try {
            // This fires before the wallet push, so it reports only the backend step; a push
            // failure after it still reaches the client through onEvent.
            callback?.onProvisioningRequestGoogleSuccess()

            // Success data must be a GooglePayProvisioningRequestDataModel; any other type throws
            // ClassCastException, which the catch below reports.
            GoogleWalletManager(activity).pushCardToWallet(
                opaquePaymentData = (response.data as GooglePayProvisioningRequestDataModel).opaquePaymentData,
                displayCardName = request.displayCardName,
                displayLast4Digits = request.displayLast4Digits,
                cardBrand = request.cardBrand,
            )
        } catch (e: Throwable) {
            AlvLogger.e(e)

            // A throwable that is not an AlError is wrapped in NetworkError with its message, so
            // every failure reaches errorMapper in one shape.
            val error = e as? AlError ?: NetworkError(e.message)

            val (code, metadata) = holder.errorMapper.buildErrorPair(error.toMapper())
            callback?.onEvent(code, metadata)
        }
    }

    is AlResponse.Error -> {
        val (code, metadata) = holder.errorMapper.buildErrorPair(response.metadata)
        callback?.onEvent(code, metadata)
    }
}
