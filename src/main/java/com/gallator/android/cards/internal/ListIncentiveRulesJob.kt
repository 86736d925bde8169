/*
 * Fetches incentive rules through the SDK's card API inside Utils.safeCallAlResponse. It then
 * passes the resulting AlResponse, the callback and the SDK to listIncentiveRulesResultHandler on
 * the main thread.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.callback.ListIncentiveRulesSdkCallback
import com.gallator.android.cards.sdk.model.common.IncentiveScopeModel
import com.gallator.android.cards.sdk.model.common.IncentiveTypeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun listIncentiveRulesJob(
    sdk: CardsServiceImpl,
    authToken: String,
    limit: Int?,
    offset: Int?,
    scope: IncentiveScopeModel,
    incentiveType: IncentiveTypeModel?,
    callback: ListIncentiveRulesSdkCallback
) = Utils.safeCallAlResponse {
    // Limit, offset and incentive type may be null and are forwarded unchanged.
    LoadIncentiveRules(sdk.apiHolder, authToken, limit, offset, scope, incentiveType)()
}.run {
    // The callback is always invoked on the main thread
    withContext(Dispatchers.Main) {
        // Inside withContext, plain this refers to the coroutine scope, so this@run is needed to
        // name the AlResponse.
        handleListIncentiveRulesResult(this@run, callback, sdk)
    }
}
