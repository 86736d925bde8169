/*
 * Card state while the card is being provisioned and added to the wallet.
 */
package com.gallator.android.cards.internal

internal data object LoadingState : CardState
