/*
 * Stand-in for the core library's event metadata keys.
 */
package com.gallator.android.alcore.metadata

enum class EventMetadata(val key: String) {
    SCREEN("screen")
}
