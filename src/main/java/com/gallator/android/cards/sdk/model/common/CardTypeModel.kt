/*
 * Lists the kinds of card, with reloadable and non-reloadable prepaid cards kept apart.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class CardTypeModel {
    DEBIT,
    PREPAID,
    GIFT,
    PREPAID_NON_RELOADABLE,
}
