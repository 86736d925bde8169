/*
 * Requests Google Pay provisioning data for a card from the repository. It then switches to the
 * main dispatcher and hands the response to addCardProvisionResult, which pushes the card to the
 * wallet or reports the error. The callback comes from CardsSdk.eventListener only when that
 * listener implements AddCardDigitalWalletSdkCallback. Otherwise it is null and the client hears
 * nothing.
 */
package com.gallator.android.cards.internal

import android.app.Activity
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.CardsSdk
import com.gallator.android.cards.sdk.callback.AddCardDigitalWalletSdkCallback
import com.gallator.android.cards.sdk.model.client.request.AddCardGoogleRequest
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun addCardDigitalWalletJob(
    holder: CardsServiceImpl,
    authToken: String,
    walletId: String,
    cardId: String,
    request: AddCardGoogleRequest,
    activity: Activity,
) {

    // The cast is made once, before the network call, so a listener swapped during the call is not
    // used for this result.
    val callback = CardsSdk.eventListener as? AddCardDigitalWalletSdkCallback

    // Wallet identifiers are only sent for Visa cards.
    val googleWalletId = if (request.cardBrand == CardBrandModel.VISA) request.googleWalletId else null
    // For any brand other than CardBrandModel.VISA, the provisioning request is sent with both
    // walletAccountId and walletDeviceId null.
    val stableHardwareId = if (request.cardBrand == CardBrandModel.VISA) request.stableHardwareId else null

    val response =
        Utils.safeCallAlResponse {
            holder.apiHolder.addGooglePayCard(
                authToken = authToken,
                walletId = walletId,
                cardId = cardId,
                walletAccountId = googleWalletId,
                walletDeviceId = stableHardwareId,
            )
        }

    // The result step runs on Dispatchers.Main, where it uses the Activity for the wallet push and
    // calls the client callback.
    withContext(Dispatchers.Main) {
        addCardProvisionResult(
            response = response,
            callback = callback,
            activity = activity,
            request = request,
            holder = holder
        )
    }
}
