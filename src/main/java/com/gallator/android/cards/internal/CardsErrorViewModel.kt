/*
 * Lets cards screens send an error message to the SDK event listener, building the event with a
 * lazily created ErrorEventFactory.
 */
package com.gallator.android.cards.internal

import androidx.lifecycle.ViewModel

import com.gallator.android.cards.CardsSdk

internal open class CardsErrorViewModel : ViewModel() {

    fun reportError(errorMessage: String) {
        val error = ErrorEventFactory.createErrorEvent(errorMapper.value, errorMessage)
        // If no listener is registered, the event is dropped.
        CardsSdk.eventListener?.onEvent(error.first, error.second)
    }

    internal val errorMapper = lazy(::createMapper)

    private companion object {
        private fun createMapper(): ErrorEventFactory {
            return ErrorEventFactory(EmptyCardsHolder())
        }
    }
}
