/*
 * Stand-in for the core library's service fee model: a fee amount for a transaction type.
 */
package com.gallator.android.alcore.model

import com.gallator.android.alcore.model.common.TransactionTypeModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceFeeModel(
    @SerialName("amount") val amount: Long,
    @SerialName("transaction_type") val transactionType: TransactionTypeModel,
)
