/*
 * Builds the "error" event name and metadata pair passed to SDK callbacks.
 */
package com.gallator.android.cards.internal

internal class ErrorMetadataHelper(metadataMapper: EmptyCardsHolder) :
    BaseMetadataMapperHolder(metadataMapper) {
    companion object {
        fun buildErrorPair(metadata: Map<String, Any?>?) = Pair("error", metadata ?: emptyMap())
    }
}
