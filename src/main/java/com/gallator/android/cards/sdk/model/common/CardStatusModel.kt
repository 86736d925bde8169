/*
 * Lists the states a card can be in, from creation and activation to freezing, loss, cancellation,
 * expiry or failure.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class CardStatusModel {
    CREATED,
    PENDING,
    PROCESSING,
    ACTIVE,
    FROZEN,
    SET_TO_EMBOSS,
    READY_TO_ACTIVATE,
    RETURNED_MAIL,
    LOST_STOLEN,
    CANCELED,
    EXPIRED,
    FAILED
}
