/*
 * Lists the limit types that a card limit's type text can name.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class CardLimitTypeModel {
    ROLLING,
    DAILY,
    MONTHLY,
}
