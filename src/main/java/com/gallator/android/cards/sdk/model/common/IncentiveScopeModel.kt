/*
 * Enumerates the two incentive scope values: GLOBAL and ISSUED_CARD.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class IncentiveScopeModel {
    GLOBAL, ISSUED_CARD
}
