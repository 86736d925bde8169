/*
 * Requests a card's incentive rule by ids, decodes the JSON payload as IncentiveRuleResponse and
 * returns only its incentiveRule field as the success data. Unlike the card-data loaders, it sends
 * no wallet or card id. Repository errors map to AlResponse.Error via toMapper().
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.client.response.IncentiveRuleDetailsModel
import com.gallator.android.cards.sdk.model.core.IncentiveRuleResponse
import kotlinx.serialization.decodeFromString

internal class LoadIncentiveRule(
    private val repository: CardServices,
    private val authToken: String,
    private val ruleId: String
) {

    suspend operator fun invoke(): AlResponse<IncentiveRuleDetailsModel> {
        return when (val response = repository.remoteDataSource.getIncentiveRule(authToken, ruleId)) {
            is Resource.Success -> {
                // Decode failures are logged and turned into null, so the elvis throws
                // DataDecodeError; callers see an exception, not an AlResponse.Error, for a
                // malformed body.
                val incentiveRuleResponse = try {
                    JsonConverter.JSON_BUILDER.decodeFromString<IncentiveRuleResponse>(response.data)
                } catch (e: Throwable) {
                    AlvLogger.e(e)
                    null
                } ?: throw DataDecodeError()
                val rule = incentiveRuleResponse.incentiveRule
                AlResponse.Success(data = rule)
            }
            is Resource.Error -> AlResponse.Error(metadata = response.exception.toMapper())
        }
    }

}
