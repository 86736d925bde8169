/*
 * Stand-in for the core library's error for an address that fails validation.
 */
package com.gallator.android.alcore.error.data

import com.gallator.android.alcore.error.AlError

class InvalidAddress : AlError("The address is not valid")
