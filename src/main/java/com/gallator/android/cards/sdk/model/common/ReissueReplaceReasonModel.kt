/*
 * Enum of reasons for a reissue or replacement, with OTHER covering any unlisted reason.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class ReissueReplaceReasonModel {
    DAMAGED,
    ATM_MALFUNCTION,
    DATA_COMPROMISED,
    ABOUT_TO_EXPIRE,
    EXPIRED,
    OTHER
}
