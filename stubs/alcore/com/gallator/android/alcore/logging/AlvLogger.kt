/*
 * Stand-in for the core library's logger: writes errors to the Android log.
 */
package com.gallator.android.alcore.logging

import android.util.Log

object AlvLogger {
    fun e(throwable: Throwable) {
        Log.e("AlvLogger", throwable.message, throwable)
    }
}
