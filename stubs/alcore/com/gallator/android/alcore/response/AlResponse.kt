/*
 * Stand-in for the core library's AlResponse: the result the SDK hands to its callers, either the
 * data or the error metadata.
 */
package com.gallator.android.alcore.response

sealed class AlResponse<out T> {
    data class Success<out T>(val data: T) : AlResponse<T>()
    data class Error(val metadata: Map<String, Any?>?) : AlResponse<Nothing>()
}
