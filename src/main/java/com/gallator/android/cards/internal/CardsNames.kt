/*
 * Other names the module's files use for pieces declared elsewhere in it.
 */
package com.gallator.android.cards.internal

typealias CardRequestCall = CardActionLambda
