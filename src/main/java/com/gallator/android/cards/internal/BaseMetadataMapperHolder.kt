/*
 * Abstract base that takes an EmptyCardsHolder; every subclass builds the "error" event pair the
 * same way.
 */
package com.gallator.android.cards.internal

internal abstract class BaseMetadataMapperHolder(metadataMapper: EmptyCardsHolder) {
    fun buildErrorPair(metadata: Map<String, Any?>?) = ErrorMetadataHelper.buildErrorPair(metadata)
}
