/*
 * Same issued-card fetch as fetchCardDetails, but it returns the AlResponse straight to the
 * suspend caller, with no thread switch or callback mapping.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils

internal suspend fun fetchCardRaw(
    sdk: CardsServiceImpl,
    authToken: String,
    walletId: String,
    cardId: String
) =
    Utils.safeCallAlResponse {
        GetIssuedCardAction(
            cardServices = sdk.apiHolder,
            authToken = authToken,
            walletId = walletId,
            cardId = cardId
        )()
    }
