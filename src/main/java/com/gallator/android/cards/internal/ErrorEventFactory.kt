/*
 * Builds an error event as a pair: the name "error" with data holding a fixed generic description
 * and the caller's text as rawDescription.
 */
package com.gallator.android.cards.internal

internal class ErrorEventFactory(metadataMapper: EmptyCardsHolder) : BaseMetadataMapperHolder(metadataMapper) {
    companion object {
        @JvmStatic
        fun createErrorEvent(factory: ErrorEventFactory, description: String): Pair<String, Map<String, String>> =
            Pair("error", mapOf("description" to "An error occurred", "rawDescription" to description))
    }
}
