/*
 * Enumerates the two incentive type values: CASHBACK and BOOST.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class IncentiveTypeModel {
    CASHBACK, BOOST
}
