/*
 * Two-value enum naming the action to take: reissue or replace.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class ReissueReplaceActionModel {
    REISSUE,
    REPLACE
}
