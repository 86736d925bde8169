/*
 * Sends a PIN request for one card by wrapping SetCardPinCall, built with the view model's
 * apiHolder, in Utils.safeCallAlResponse and returning that result unchanged.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.model.client.request.CardPinRequest

internal class SetCardPin(
    private val viewModel: CardsServiceImpl,
    private val authToken: String,
    private val cardId: String,
    private val pinRequest: CardPinRequest
) {

    suspend operator fun invoke() = Utils.safeCallAlResponse(
        SetCardPinCall(
            pinRequest,
            viewModel.apiHolder,
            authToken,
            cardId
        )
    )

}
