/*
 * Sends an "open" event with no data to the SDK's event listener after forcing the sink's lazy
 * mapper to resolve.
 */
package com.gallator.android.cards.internal

import com.gallator.android.cards.CardsSdk

internal class OpenEventSender(private val eventSink: CardsErrorViewModel) {

    suspend fun sendOpenEvent() {
        // Resolves the lazily created factory before the event is built
        eventSink.errorMapper.value
        // Nothing is sent when no listener is registered.
        CardsSdk.eventListener?.onEvent("open", null)
    }
}
