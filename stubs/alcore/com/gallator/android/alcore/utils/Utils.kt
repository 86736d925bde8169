/*
 * Stand-in for the core library's helpers: a call guard that turns a thrown error into
 * AlResponse.Error, and base64 image decoding.
 */
package com.gallator.android.alcore.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.gallator.android.alcore.error.AlError
import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.alcore.response.AlResponse

object Utils {
    suspend fun <T> safeCallAlResponse(block: suspend () -> AlResponse<T>): AlResponse<T> = try {
        block()
    } catch (e: Throwable) {
        AlvLogger.e(e)
        AlResponse.Error((e as? AlError ?: AlError(e.message, e)).toMapper())
    }

    fun convertBase64ToBitmap(base64: String): Bitmap {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw DataDecodeError()
    }
}
