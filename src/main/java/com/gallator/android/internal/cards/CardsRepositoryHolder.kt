/*
 * The name CardsSdk builds its service under: the one CardsService implementation.
 */
package com.gallator.android.internal.cards

internal typealias CardsRepositoryHolder = com.gallator.android.cards.internal.CardsServiceImpl
