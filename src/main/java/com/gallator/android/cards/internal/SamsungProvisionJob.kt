/*
 * Asks the backend for Samsung Pay provisioning data, using the session token and the wallet and
 * card ids held in digitalWalletSamsungState. It then passes the result to
 * handleSamsungProvisionResult on the main dispatcher.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun samsungProvisionJob(
    scope: CoroutineScope,
    viewModel: WalletViewModel,
    tokenReferenceId: String?,
    deviceId: String?
) {
    val cardServices = viewModel.cardServices.value
    val session = viewModel.digitalWalletSamsungState!!.sessionToken
    val wallet = viewModel.digitalWalletSamsungState!!.walletUuid
    val card = viewModel.digitalWalletSamsungState!!.cardUuid

    val response = Utils.safeCallAlResponse(
        block = SamsungProvisionCall(
            tokenReferenceId,
            deviceId,
            cardServices,
            session,
            wallet,
            card
        )
    )

    // launch returns at once, so this function finishes before handleSamsungProvisionResult runs on
    // the main thread.
    scope.launch(Dispatchers.Main) {
        handleSamsungProvisionResult(response, viewModel)
    }
}
