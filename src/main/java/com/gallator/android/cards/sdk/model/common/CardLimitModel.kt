/*
 * Holds one card spending limit decoded from JSON. It keeps the raw type text and works out the
 * enum type from it when the object is built.
 */
package com.gallator.android.cards.sdk.model.common

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.alcore.logging.AlvLogger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@IncludeSource
@Serializable
data class CardLimitModel(
    /** A numeric amount for limit. */
    @SerialName("amount")
    val amount: Int,

    /** a period across which the limit applies */
    @SerialName("period")
    val period: Int,

    /** type of limit */
    @SerialName("type")
    val typeString: String,

    /** Parsed type of limit; null when [typeString] is not a known type */
    @Transient
    val type: CardLimitTypeModel? = runCatching {
        /**
         * valueOf needs an exact, case-sensitive name, so a value such as "daily" throws. The
         * limit is then left with a null type.
         */
        CardLimitTypeModel.valueOf(typeString)
    }.onFailure {
        // An unknown type is only logged and does not stop the whole object from decoding.
        AlvLogger.e(it)
    }.getOrNull(),

    /** Information about merchant the limit applies */
    @SerialName("merchantInformation")
    val merchantInformation: MerchantModel?,
)
