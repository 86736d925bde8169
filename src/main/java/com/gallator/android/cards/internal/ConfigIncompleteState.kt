/*
 * Card state in which the page asks the host to close.
 */
package com.gallator.android.cards.internal

internal data object ConfigIncompleteState : CardState
