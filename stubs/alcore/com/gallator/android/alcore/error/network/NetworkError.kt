/*
 * Stand-in for the core library's network error: the server's message and HTTP status.
 */
package com.gallator.android.alcore.error.network

import com.gallator.android.alcore.error.AlError

class NetworkError(message: String? = null, val statusCode: Int? = null) : AlError(message) {
    override val code: Int? get() = statusCode
}
