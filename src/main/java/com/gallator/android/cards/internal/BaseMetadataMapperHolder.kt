/*
 * Abstract base that takes an EmptyCardsHolder and has an empty body, so subclasses supply every
 * member.
 */
package com.gallator.android.cards.internal

internal abstract class BaseMetadataMapperHolder(metadataMapper: EmptyCardsHolder) {
}
