/*
 * Lists the cards for a wallet via getWalletCards, passing the optional limit and offset through
 * as given, decodes the body as ListIssuedCardsResponse and returns its cards list. The declared
 * result is AlResponse<*>, so callers must cast the data they read.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.core.ListIssuedCardsResponse
import kotlinx.serialization.decodeFromString

internal class LoadIssuedCards(
    private val repository: CardServices,
    private val authToken: String,
    private val walletId: String,
    private val limit: Int?,
    private val offset: Int?
) {

    suspend operator fun invoke(): AlResponse<*> {
        return when (val response = repository.remoteDataSource.getWalletCards(authToken, walletId, limit, offset)) {
            is Resource.Success -> {
                // This local shadows the outer response once decoded; a decode failure is logged,
                // becomes null and is thrown as DataDecodeError.
                val response = try {
                    JsonConverter.JSON_BUILDER.decodeFromString<ListIssuedCardsResponse>(response.data)
                } catch (e: Throwable) {
                    AlvLogger.e(e)
                    null
                } ?: throw DataDecodeError()
                val cards = response.cards
                AlResponse.Success(data = cards)
            }
            is Resource.Error -> AlResponse.Error(metadata = response.exception.toMapper())
        }
    }

}
