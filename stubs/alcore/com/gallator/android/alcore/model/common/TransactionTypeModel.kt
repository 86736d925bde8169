/*
 * Stand-in for the core library's transaction types.
 */
package com.gallator.android.alcore.model.common

enum class TransactionTypeModel {
    PURCHASE, WITHDRAWAL, TRANSFER
}
