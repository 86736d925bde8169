/*
 * Stand-in for the core library's error for a response body that cannot be decoded.
 */
package com.gallator.android.alcore.error.data

import com.gallator.android.alcore.error.AlError

class DataDecodeError : AlError("The response could not be decoded")
