/*
 * Stand-in for the core library's shared JSON configuration: defaults and nulls are not encoded,
 * and unknown keys do not fail a decode.
 */
package com.gallator.android.alcore.utils

import kotlinx.serialization.json.Json

object JsonConverter {
    val JSON_BUILDER = Json {
        ignoreUnknownKeys = true
        encodeDefaults = false
        explicitNulls = false
    }
}
