/*
 * Stand-in for the core library's base error; toMapper turns it into the error metadata that the
 * SDK passes to its callers.
 */
package com.gallator.android.alcore.error

open class AlError(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    open val code: Int? get() = null

    fun toMapper(): Map<String, Any?> =
        mapOf("type" to javaClass.simpleName, "description" to message, "code" to code)
}
