/*
 * Fetches card data with the token and ids and decodes the JSON payload straight into
 * CardSensitiveDataModel, which is returned as AlResponse.Success. Repository errors become
 * AlResponse.Error via toMapper().
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.client.response.CardSensitiveDataModel
import kotlinx.serialization.decodeFromString

internal class LoadCardSensitiveData(
    private val repository: CardServices,
    private val authToken: String,
    private val walletId: String,
    private val cardId: String
) {

    suspend operator fun invoke(): AlResponse<CardSensitiveDataModel> {
        return when (val response = repository.remoteDataSource.getCardSensitiveData(authToken, walletId, cardId)) {
            is Resource.Success -> {
                // Any decode failure is logged and collapsed to null; the elvis inside the Success
                // construction then throws DataDecodeError, so a bad payload ends the call with an
                // exception instead of an Error response.
                val data = try {
                    JsonConverter.JSON_BUILDER.decodeFromString<CardSensitiveDataModel>(response.data)
                } catch (e: Throwable) {
                    AlvLogger.e(e)
                    null
                }

                AlResponse.Success(data = data ?: throw DataDecodeError())
            }
            is Resource.Error -> AlResponse.Error(metadata = response.exception.toMapper())
        }
    }

}
