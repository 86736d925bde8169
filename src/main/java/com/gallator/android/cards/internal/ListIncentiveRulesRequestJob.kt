/*
 * Fetches incentive rules through the SDK's card API inside Utils.safeCallAlResponse and returns
 * the AlResponse directly, with no callback and no thread switch.
 */
package com.gallator.android.cards.internal

import com.gallator.android.alcore.utils.Utils
import com.gallator.android.cards.sdk.model.common.IncentiveScopeModel
import com.gallator.android.cards.sdk.model.common.IncentiveTypeModel

internal suspend fun listIncentiveRulesRequestJob(
    sdk: CardsServiceImpl,
    authToken: String,
    limit: Int?,
    offset: Int?,
    scope: IncentiveScopeModel,
    incentiveType: IncentiveTypeModel?
) = Utils.safeCallAlResponse {
    // Null limit, offset or incentive type are passed through as given.
    LoadIncentiveRules(sdk.apiHolder, authToken, limit, offset, scope, incentiveType)()
}
