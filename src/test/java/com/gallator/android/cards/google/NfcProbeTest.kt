package com.gallator.android.cards.google

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcManager
import android.nfc.cardemulation.CardEmulation
import androidx.activity.ComponentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NfcProbeTest {
    @Test
    fun probe() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        org.robolectric.shadows.ShadowNfcAdapter.setNfcHardwareExists(true)
        for (step in 0..2) {
            try {
                val a = (activity.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
                println("PROBE $step adapter=$a")
                println("PROBE $step ce=" + CardEmulation.getInstance(a))
            } catch (t: Throwable) { println("PROBE $step " + t) }
            if (step == 0) shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
            if (step == 1) shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        }
    }
}
