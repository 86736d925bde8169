/*
 * Stand-in for the core library's Resource: the outcome of a network call, the body or the error.
 */
package com.gallator.android.alcore.network.response

import com.gallator.android.alcore.error.AlError

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val exception: AlError) : Resource<Nothing>()
}
