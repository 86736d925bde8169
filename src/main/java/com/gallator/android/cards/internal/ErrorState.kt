/*
 * Card state in which the page shows the error icon and the not-supported message.
 */
package com.gallator.android.cards.internal

internal data object ErrorState : CardState
