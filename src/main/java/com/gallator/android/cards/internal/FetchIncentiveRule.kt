/*
 * Runs LoadIncentiveRule for a card and rule id inside Utils.safeCallAlResponse and returns the
 * wrapped response to the suspending caller.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils

internal class FetchIncentiveRule(
    private val service: CardsServiceImpl,
    private val authToken: String,
    private val ruleId: String
) {

    suspend operator fun invoke() = Utils.safeCallAlResponse {
        LoadIncentiveRule(service.apiHolder, authToken, ruleId).invoke()
    }
}
