/*
 * Two-constant result type, SUCCESS or FAILED, with no error detail attached.
 */
package com.gallator.android.cards.sdk.model.common

internal enum class CardDigitalWalletResultModel {
    SUCCESS,FAILED
}
