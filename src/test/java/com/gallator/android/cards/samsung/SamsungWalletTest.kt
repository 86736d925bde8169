/*
 * Checks the SDK's Samsung wallet support against the static DeviceWallet: how device status and
 * error reason map to SamsungWalletStatus, how a card is found by last four digits and brand, and
 * how DigitalWalletCustomize falls back to string resources. The support object is built once per
 * test instance for "service-1", and DeviceWallet is reset before each test. Every question goes
 * through answer, which turns a listener call into a return value after one idle of the main
 * looper.
 */
package com.gallator.android.cards.samsung

import android.content.Context
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.gallator.android.cards.CardsSdk
import com.gallator.android.cards.R
import com.gallator.android.cards.customize.DigitalWalletCustomize
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungCardTokenStatusListener
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungWalletStatus
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungWalletStatus.DEFAULT_WALLET
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungWalletStatus.NOT_READY
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungWalletStatus.NOT_READY_NEED_TO_UPDATE
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungWalletStatus.NOT_READY_SETUP_NOT_COMPLETED
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungWalletStatus.NOT_SUPPORTED
import com.gallator.android.cards.digitalwallet.samsung.models.SamsungWalletSupportStatusListener
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import com.samsung.android.sdk.samsungpay.v2.DeviceWallet
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.card.Card
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SamsungWalletTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Built before resetDevice runs, so it must not depend on the DeviceWallet state that the
     * reset clears.
     */
    private val support = CardsSdk.service.getSamsungWalletSupport(context, "service-1")

    @Before
    fun resetDevice() = DeviceWallet.reset()

    /** The wallet app answers on the main looper. */
    private fun <T> answer(ask: ((T) -> Unit) -> Unit): T {
        // Only one idle is run, so the answer has to be posted to the main looper and not come
        // from another thread; single() fails if the listener was called zero times or more than
        // once.
        val answers = mutableListOf<T>()
        ask { answers += it }
        shadowOf(Looper.getMainLooper()).idle()
        return answers.single()
    }

    private fun status() = answer<SamsungWalletStatus> { done ->
        support.checkSamsungWalletSupport(object : SamsungWalletSupportStatusListener {
            override fun onGetStatus(status: SamsungWalletStatus) = done(status)
        })
    }

    private fun isTokenized(last4: String, brand: CardBrandModel) = answer<Boolean> { done ->
        support.getCardTokenStatus(last4, brand, object : SamsungCardTokenStatusListener {
            override fun onGetStatus(isTokenized: Boolean) = done(isTokenized)
        })
    }

    @Test
    fun supportCheckMapsTheDeviceStatus() {
        // Rows are (status, error reason, expected status): 2 is the default wallet; 1 depends on
        // the reason, with -357 and -356 having their own results and -1 giving plain NOT_READY; 0
        // and 3 are both NOT_SUPPORTED.
        val expected = listOf(
            Triple(2, 0, DEFAULT_WALLET), Triple(1, -357, NOT_READY_NEED_TO_UPDATE),
            Triple(1, -356, NOT_READY_SETUP_NOT_COMPLETED), Triple(1, -1, NOT_READY),
            Triple(0, 0, NOT_SUPPORTED), Triple(3, 0, NOT_SUPPORTED),
        )
        for ((status, reason, walletStatus) in expected) {
            DeviceWallet.status = status
            DeviceWallet.errorReason = reason
            // The message names the row, so a failure shows which status and reason pair was
            // mapped wrongly.
            assertEquals("status $status, reason $reason", walletStatus, status())
        }
    }

    @Test
    fun tokenStatusFindsOnlyACardInTheWallet() {
        // Samsung's CHINAUNIONPAY card must match the SDK's UNIONPAY brand.
        DeviceWallet.cards += Card(SpaySdk.Brand.VISA, bundleOf("last4Fpan" to "4242"))
        DeviceWallet.cards += Card(SpaySdk.Brand.CHINAUNIONPAY, bundleOf("last4Fpan" to "6200"))
        assertEquals(true, isTokenized("4242", CardBrandModel.VISA))
        assertEquals(true, isTokenized("6200", CardBrandModel.UNIONPAY))
        // Same digits with a different brand, and the same brand with unknown digits, are both not
        // tokenized.
        assertEquals(false, isTokenized("4242", CardBrandModel.MASTERCARD))
        assertEquals(false, isTokenized("1111", CardBrandModel.VISA))
    }

    @Test
    fun customizeOverrideTextWinsOverTheResource() {
        // With no overrides, each message comes from its string resource.
        val default = DigitalWalletCustomize()
        assertEquals(context.getString(R.string.gallator_sdk_cards_digital_wallet_samsung_add_card_message),
            default.getSamsungAddCardMessage(context))
        assertEquals(context.getString(R.string.gallator_sdk_cards_digital_wallet_samsung_not_supported_message),
            default.getSamsungNotSupportedMessage(context))
        val custom = DigitalWalletCustomize(samsungAddCardMessage = "Adding", samsungNotSupportedMessage = "No wallet")
        assertEquals("Adding", custom.getSamsungAddCardMessage(context))
        assertEquals("No wallet", custom.getSamsungNotSupportedMessage(context))
    }
}
