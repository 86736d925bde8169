/*
 * Starts the example app under Robolectric, which plays the device: the Samsung Pay app there is
 * ready and has wallet info. Runs until the card is in the Samsung wallet, then closes the app.
 */
package com.gallator.android.cards.example

import android.os.Looper
import com.samsung.android.sdk.samsungpay.v2.DeviceWallet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExampleMain {
    @Test
    fun run() {
        DeviceWallet.reset()
        DeviceWallet.walletInfo["deviceId"] = "example-device"
        DeviceWallet.walletInfo["walletUserId"] = "example-user"
        val app = Robolectric.buildActivity(ExampleActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && synchronized(app.get().log) { app.get().log.none { "Samsung wallet" in it } }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        app.pause().stop().destroy()
    }
}
