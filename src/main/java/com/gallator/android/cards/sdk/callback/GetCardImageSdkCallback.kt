/*
 * Adds a success hook to CardsSdkCallback that delivers the card image as an Android Bitmap.
 */
package com.gallator.android.cards.sdk.callback

import android.graphics.Bitmap
import com.gallator.android.alcore.annotations.IncludeSource

@IncludeSource
interface GetCardImageSdkCallback : CardsSdkCallback {
	fun onSuccess(issuedCardImage: Bitmap)
}
