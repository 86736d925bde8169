/*
 * Fetches a card's data payload with the given token and ids, decodes it as JSON into
 * CardImageResponse, and turns its base64 card image into a Bitmap. A repository error becomes
 * AlResponse.Error through toMapper(), while a payload that fails to decode is logged and then
 * thrown as DataDecodeError rather than returned.
 */
package com.gallator.android.cards.internal

import android.graphics.Bitmap
import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.model.core.CardImageResponse
import kotlinx.serialization.decodeFromString

internal class LoadCardImage(
    private val cardServices: CardServices,
    private val authToken: String,
    private val walletId: String,
    private val cardId: String
) {

    suspend operator fun invoke(): AlResponse<Bitmap> {
        return when (val response = cardServices.repository.api.getCardImage(authToken, walletId, cardId)) {
            is Resource.Success -> {
                // The catch maps any decode throwable to null, so the elvis below always throws
                // the single DataDecodeError type; the original exception is only logged.
                val imageResponse = try {
                    JsonConverter.JSON_BUILDER.decodeFromString<CardImageResponse>(response.data)
                } catch (e: Throwable) {
                    AlvLogger.e(e)
                    null
                } ?: throw DataDecodeError()

                val bitmap = Utils.convertBase64ToBitmap(imageResponse.cardImage)
                AlResponse.Success(data = bitmap)
            }
            is Resource.Error -> AlResponse.Error(metadata = response.exception.toMapper())
        }
    }

}
