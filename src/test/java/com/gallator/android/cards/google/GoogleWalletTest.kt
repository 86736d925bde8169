/*
 * Tests the SDK's Google Wallet support under Robolectric: the wallet status lookup, the card
 * token lookup and the add-card flow. Each test talks to its own CardsApiServer, whose address is
 * handed to NetworkBuilder, and to the static fields of TapAndPayDeviceService, which setUp resets
 * because they outlive a single test. Answers come back through listeners on the main looper, so
 * statusInfo and isTokenized store the listener's value and hand it to await, which spins the
 * looper until the value is set. The listener registered in setUp writes every SDK callback into
 * one list in arrival order, and tearDown removes it so tests cannot see each other's events.
 */
package com.gallator.android.cards.google

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.cardemulation.CardEmulation
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.gallator.android.alcore.network.NetworkBuilder
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.CardsSdk
import com.gallator.android.cards.digitalwallet.google.models.GoogleCardTokenStatusListener
import com.gallator.android.cards.digitalwallet.google.models.GoogleWalletStatus
import com.gallator.android.cards.digitalwallet.google.models.GoogleWalletStatusInfo
import com.gallator.android.cards.digitalwallet.google.models.GoogleWalletStatusInfoListener
import com.gallator.android.cards.sdk.callback.AddCardDigitalWalletSdkCallback
import com.gallator.android.cards.sdk.model.client.request.AddCardGoogleRequest
import com.gallator.android.cards.sdk.model.client.request.IssueCardRequest
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import com.gallator.android.cardsapi.CardsApiServer
import com.google.android.gms.internal.tapandpay.TapAndPayDeviceService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCardEmulation
import org.robolectric.shadows.ShadowNfcAdapter
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class GoogleWalletTest {
    /**
     * Started when the test instance is built; JUnit builds a new instance for each test, so every
     * test gets a fresh server, which tearDown stops.
     */
    private val server = CardsApiServer().start()
    private lateinit var activity: Activity
    private val service = CardsSdk.service
    /**
     * Synchronized because the SDK listener may add events while the test thread reads or copies
     * the list.
     */
    private val events = Collections.synchronizedList(mutableListOf<Any?>())
    /**
     * Made the NFC payment default with ShadowCardEmulation to stand for Google Wallet being the
     * device's default wallet.
     */
    private val googleWallet = ComponentName("com.google.android.gms", "com.google.android.gms.tapandpay.hce.service.TpHceService")

    @Before
    fun setUp() {
        val packageManager = shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager)
        // NFC and host card emulation are switched on before the activity is built, so the status
        // checks see a device that has both.
        packageManager.setSystemFeature(PackageManager.FEATURE_NFC, true)
        packageManager.setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        NetworkBuilder.baseUrl = server.baseUrl
        // These static values carry over between tests in the same process, so each one is set
        // back here; a zero unavailableStatusCode is the normal case, and only the status test
        // changes it, to 15009.
        TapAndPayDeviceService.activeWalletId = "wallet-1"
        TapAndPayDeviceService.stableHardwareId = "hardware-1"
        TapAndPayDeviceService.unavailableStatusCode = 0
        TapAndPayDeviceService.tokens.clear()
        // Success callbacks are recorded as plain strings and onEvent as an (event, metadata)
        // pair, so tests can compare event order and read the metadata.
        CardsSdk.setEventListener(object : AddCardDigitalWalletSdkCallback {
            override fun onProvisioningRequestGoogleSuccess() { events += "provisioning" }
            override fun onAddCardGoogleSuccess() { events += "added" }
            override fun onAddCardSamsungSuccess() { events += "samsung" }
            override fun onEvent(event: String, metadata: Map<String, Any?>?) { events += event to metadata }
        })
    }

    @After
    fun tearDown() {
        CardsSdk.removeEventListener()
        server.stop()
    }

    /** Runs the main looper, where the wallet tasks and the SDK's main-thread steps answer, until there is a value. */
    private fun <T> await(value: () -> T?): T {
        // Ten-second limit; after it, check throws IllegalStateException("no answer") instead of
        // looping forever.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling first runs the tasks posted to the main looper, then the probe is read; the
            // short sleep gives background threads time between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            // A null result means "not answered yet", so this helper can never return a null
            // answer.
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no answer" }
            Thread.sleep(10)
        }
    }

    private fun statusInfo(): GoogleWalletStatusInfo {
        var info: GoogleWalletStatusInfo? = null
        service.getGoogleWalletSupport(activity).getGoogleWalletStatusInfo(object : GoogleWalletStatusInfoListener {
            override fun onGetStatusInfo(statusInfo: GoogleWalletStatusInfo) { info = statusInfo }
        })
        return await { info }
    }

    private fun isTokenized(last4: String, brand: CardBrandModel): Boolean {
        var answer: Boolean? = null
        service.getGoogleWalletSupport(activity).getCardTokenStatus(last4, brand, object : GoogleCardTokenStatusListener {
            override fun onGetStatus(isTokenized: Boolean) { answer = isTokenized }
        })
        return await { answer }
    }

    @Test
    fun walletStatusFollowsTheWalletServiceAndTheNfcDefault() {
        val payment = CardEmulation.CATEGORY_PAYMENT
        ShadowCardEmulation.setDefaultServiceForCategory(googleWallet, payment)
        assertEquals(GoogleWalletStatusInfo(GoogleWalletStatus.DEFAULT_WALLET, "wallet-1", "hardware-1"), statusInfo())
        ShadowCardEmulation.setDefaultServiceForCategory(ComponentName("com.example.pay", "com.example.pay.HceService"), payment)
        assertEquals(GoogleWalletStatusInfo(GoogleWalletStatus.NOT_DEFAULT_WALLET), statusInfo())
        TapAndPayDeviceService.activeWalletId = null
        assertEquals(GoogleWalletStatusInfo(GoogleWalletStatus.MISSING_INFO, "", "hardware-1"), statusInfo())
        TapAndPayDeviceService.unavailableStatusCode = 15009
        assertEquals(GoogleWalletStatusInfo(GoogleWalletStatus.NOT_SUPPORTED), statusInfo())
    }

    @Test
    fun walletStatusWithoutAnNfcAdapterIsNotDefault() {
        // With no NFC hardware the status is NOT_DEFAULT_WALLET, even though Google's service is
        // set as the payment default.
        ShadowNfcAdapter.setNfcHardwareExists(false)
        ShadowCardEmulation.setDefaultServiceForCategory(googleWallet, CardEmulation.CATEGORY_PAYMENT)
        assertEquals(GoogleWalletStatusInfo(GoogleWalletStatus.NOT_DEFAULT_WALLET), statusInfo())
    }

    @Test
    fun addCardProvisionsPushesAndReportsTheWalletResult() {
        val account = server.addAccount()
        val wallet = server.addWallet(account)
        // createCard suspends, so runBlocking waits for it; the cast throws if the cards API
        // answers with anything but success.
        val card = (runBlocking { service.createCard("session-1", wallet, IssueCardRequest("ext-1", "prod-1")) } as AlResponse.Success).data
        val request = AddCardGoogleRequest("wallet-1", "hardware-1", "Main card", card.last4, CardBrandModel.MASTERCARD)

        service.addCardDigitalWalletGoogle(activity, "session-1", wallet, card.cardUuid, request)
        // The add flow ends on the main looper by launching an IntentSender; at that point only
        // the provisioning callback has fired.
        val screen = await { shadowOf(activity).lastIntentSenderRequest }
        assertEquals(listOf<Any?>("provisioning"), events.toList())
        assertEquals(834596, screen.requestCode)
        // single() also checks that exactly one token was pushed to the wallet service.
        val token = TapAndPayDeviceService.tokens.single()
        // The token carries the request's display name and last four digits, and network 3 for the
        // Mastercard request.
        assertEquals(listOf<Any?>("Main card", card.last4, 3), listOf(token.displayName, token.lastDigits, token.network))
        // The token lookup matches on both the last four digits and the brand, so the same digits
        // with VISA are not found.
        assertEquals(true, isTokenized(card.last4, CardBrandModel.MASTERCARD))
        assertEquals(false, isTokenized(card.last4, CardBrandModel.VISA))

        // Both results use the same request code: RESULT_OK adds "added" as the second event, and
        // RESULT_CANCELED adds an event pair as the third.
        service.handleAddCardDigitalWalletGoogle(834596, Activity.RESULT_OK)
        service.handleAddCardDigitalWalletGoogle(834596, Activity.RESULT_CANCELED)
        assertEquals("added", events[1])
        assertEquals("Google card tokenization was cancelled.", (events[2] as Pair<*, Map<*, *>>).second["rawDescription"])
    }

    @Test
    fun addCardReportsACardsApiErrorAsAnErrorEvent() {
        val wallet = server.addWallet(server.addAccount())
        // The null wallet and hardware ids and the card uuid the server does not know make the
        // cards API answer 404 before anything reaches the wallet.
        val request = AddCardGoogleRequest(null, null, "Main card", "4242", CardBrandModel.VISA)

        service.addCardDigitalWalletGoogle(activity, "session-1", wallet, "unknown-card", request)
        // The first event is the error pair from onEvent, with the HTTP status under "code"; no
        // token is pushed.
        val (event, metadata) = await { events.firstOrNull() } as Pair<*, Map<*, *>>
        assertEquals(listOf<Any?>("error", 404), listOf(event, metadata["code"]))
        assertEquals(emptyList<Any>(), TapAndPayDeviceService.tokens)
    }
}
