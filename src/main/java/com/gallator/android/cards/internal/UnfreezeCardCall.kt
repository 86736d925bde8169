/*
 * Performs an action on one card through unfreezeCard, passing authToken, walletId and cardId by
 * position, and maps the outcome to an AlResponse.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse

class UnfreezeCardCall(private val dataSource: CardServices, private val authToken: String,
                     private val walletId: String, private val cardId: String) : suspend () -> AlResponse<*> {

    override suspend fun invoke(): AlResponse<*> {
        return when (val response = dataSource.remoteDataSource.unfreezeCard(authToken, walletId, cardId)) {
            is Resource.Success -> {
                // Nothing from the response body is kept; success holds only a placeholder Any().
                AlResponse.Success(Any())
            }
            is Resource.Error -> {
                AlResponse.Error(response.exception.toMapper())
            }
        }
    }
}
