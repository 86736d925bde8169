/*
 * Sends an "open" event with no data to the SDK's event listener after forcing the sink's lazy
 * mapper to resolve.
 */
package com.gallator.android.cards.internal

import com.gallator.android.cards.CardsSdk

internal class OpenEventSender(private val eventSink: CardsEventSink) {

    suspend fun sendOpenEvent() {
        // Resolves the lazily created factory before the event is built
        (eventSink as CardsEventSinkImpl).errorMapper.value
        val (name, data) = Pair<String, Map<String, String>?>("open", null)
        // Nothing is sent when no listener is registered.
        CardsSdk.eventListener?.onEvent(name, data)
    }
}
