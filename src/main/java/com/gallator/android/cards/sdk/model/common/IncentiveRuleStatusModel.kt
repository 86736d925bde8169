/*
 * Lists the three status values an incentive rule model can take.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class IncentiveRuleStatusModel {
    ACTIVE, INACTIVE, DELETED
}
