/*
 * Fetches the incentive rules for one card and turns the service's raw result into an AlResponse.
 * The filters given to the constructor go unchanged to getIncentiveRules. A successful body is
 * decoded from JSON, and only its incentiveRules part is returned. A service error is converted
 * with toMapper.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.alcore.utils.JsonConverter
import com.gallator.android.cards.sdk.model.common.IncentiveScopeModel
import com.gallator.android.cards.sdk.model.common.IncentiveTypeModel
import com.gallator.android.cards.sdk.model.core.ListIncentiveRulesResponse

class LoadIncentiveRules(private val dataSource: CardServices,
                                private val authToken: String,
                                private val limit: Int?,
                                private val offset: Int?,
                                private val scope: IncentiveScopeModel,
                                private val type: IncentiveTypeModel?
) {

    suspend operator fun invoke(): AlResponse<*> {
        // Nullable limit and offset are passed through as they are, so any default paging is left
        // to getIncentiveRules.
        return when(val response = dataSource.remoteDataSource.getIncentiveRules(authToken = authToken,
            limit = limit,
            offset = offset,
            scope = scope,
            type = type)) {
            is Resource.Success ->{
                // A body that fails to decode is logged and reported as DataDecodeError
                val responseNonNull = try {
                    JsonConverter.JSON_BUILDER.decodeFromString(ListIncentiveRulesResponse.serializer(), response.data)
                } catch (e: Throwable) {
                    AlvLogger.e(e)
                    null
                } ?: throw DataDecodeError()
                AlResponse.Success(responseNonNull.incentiveRules)
            }
            is Resource.Error ->{
                AlResponse.Error(response.exception.toMapper())
            }
        }
    }
}
