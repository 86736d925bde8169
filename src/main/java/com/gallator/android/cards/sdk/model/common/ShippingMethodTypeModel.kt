/*
 * How a physical card is shipped.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
enum class ShippingMethodTypeModel {
    STANDARD, EXPEDITED, OVERNIGHT
}
