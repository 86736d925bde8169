/*
 * Stand-in for the core library's top bar customization: the title's string resource.
 */
package com.gallator.android.alcore.customize

import androidx.annotation.StringRes

data class TopAppBarCustomize(@StringRes val titleRes: Int)
