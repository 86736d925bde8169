/*
 * Enumerates three card genre constants: DIGITAL, VIRTUAL and PHYSICAL.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class CardGenreModel {
    DIGITAL,VIRTUAL,PHYSICAL
}
