/*
 * Drives AddCardDigitalWalletSamsungScreen in a Compose test rule under Robolectric, backed by a
 * local CardsApiServer and the static DeviceWallet, which setUp clears and fills with a device id
 * and a wallet user id. The listener and the screen's close action both write into one event list,
 * so each test checks the order in which the screen reports screen, submit, added or error, exit
 * and closed. waitFor combines Compose's waitUntil with idling the main looper, because the
 * wallet's answers and the SDK's own main-thread steps arrive there. tearDown also resets
 * customization, so a message override set in one test does not reach the others.
 */
package com.gallator.android.cards.samsung

import android.os.Looper
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import com.gallator.android.alcore.network.NetworkBuilder
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.CardsSdk
import com.gallator.android.cards.R
import com.gallator.android.cards.customize.CardsCustomize
import com.gallator.android.cards.customize.DigitalWalletCustomize
import com.gallator.android.cards.sdk.callback.AddCardDigitalWalletSdkCallback
import com.gallator.android.cards.sdk.model.client.request.IssueCardRequest
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import com.gallator.android.cards.ui.client.AddCardDigitalWalletSamsungScreen
import com.gallator.android.cards.ui.theme.CardsSdkColors
import com.gallator.android.cards.ui.theme.CardsSdkTheme
import com.gallator.android.cards.ui.theme.cardsSdkColors
import com.gallator.android.cards.ui.theme.darkCardsSdkColorPalette
import com.gallator.android.cards.ui.theme.lightCardsSdkColorPalette
import com.gallator.android.cards.ui.theme.schema.digitalWalletDarkColors
import com.gallator.android.cards.ui.theme.schema.digitalWalletDarkColorsDefault
import com.gallator.android.cardsapi.CardsApiServer
import com.samsung.android.sdk.samsungpay.v2.DeviceWallet
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class SamsungAddCardScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Server and wallet are created with each test instance, so every test starts with its own
     * account and wallet.
     */
    private val server = CardsApiServer().start()
    private val wallet = server.addWallet(server.addAccount())
    /**
     * The Samsung success callback and the host's close action are stored as pairs with null
     * metadata, so they fit in one ordered list with onEvent entries.
     */
    private val events = Collections.synchronizedList(mutableListOf<Pair<String, Map<String, Any?>?>>())

    @Before
    fun setUp() {
        NetworkBuilder.baseUrl = server.baseUrl
        // DeviceWallet is static, so cards, status and opened page left by an earlier test are
        // cleared before this test's wallet info is added.
        DeviceWallet.reset()
        // These two ids are expected later in the provisioning payload as the wallet account id
        // and the device id.
        DeviceWallet.walletInfo += mapOf("deviceId" to "device-1", "walletUserId" to "user-1")
        CardsSdk.setEventListener(object : AddCardDigitalWalletSdkCallback {
            override fun onProvisioningRequestGoogleSuccess() = Unit
            override fun onAddCardGoogleSuccess() = Unit
            override fun onAddCardSamsungSuccess() { events += "added" to null }
            override fun onEvent(event: String, metadata: Map<String, Any?>?) { events += event to metadata }
        })
    }

    @After
    fun tearDown() {
        CardsSdk.removeEventListener()
        // Undoes the CardsCustomize set in the not-supported test.
        CardsSdk.resetCustomization()
        server.stop()
    }

    /**
     * Strings are read from the running activity, so they match the text the screen shows.
     */
    private fun text(id: Int) = rule.activity.getString(id)

    /**
     * A compose rule takes one setContent per test, so each test calls show, or setContent
     * directly, once.
     */
    private fun show(cardUuid: String) = rule.setContent {
        CardsSdkTheme {
            // The close lambda records "closed", so tests can see exactly when the host was told
            // to close the page.
            AddCardDigitalWalletSamsungScreen({ events += "closed" to null }, "session-1", wallet, cardUuid,
                CardBrandModel.VISA, "service-1")
        }
    }

    /** Runs the main looper too, where the wallet app's answers and the SDK's main-thread steps arrive. */
    private fun waitFor(condition: () -> Boolean) =
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    @Test
    fun addsTheCardToTheWalletWithTheCardsApiProvisioningData() {
        val card = (runBlocking { CardsSdk.service.createCard("session-1", wallet, IssueCardRequest("ext-1", "prod-1")) }
                as AlResponse.Success).data
        // The cards API stand-in answers one request at a time: holding it keeps the page loading.
        synchronized(server) {
            show(card.cardUuid)
            // The add-card message is showing while the server is held, and the wallet has
            // received no card yet.
            waitFor { rule.onAllNodesWithText(text(R.string.gallator_sdk_cards_digital_wallet_samsung_add_card_message)).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(0, DeviceWallet.cards.size)
        }
        // A successful add closes the page: "exit", then the host's close action.
        waitFor { events.any { it.first == "closed" } }

        // single() checks that the flow added exactly one card.
        val added = DeviceWallet.cards.single()
        assertEquals(SpaySdk.Brand.VISA, added.cardBrand)
        assertEquals(card.last4, added.cardInfo.getString("last4Fpan"))
        // The provision payload is Base64-encoded JSON; decoding it shows that the wallet user id
        // and device id from setUp were sent.
        val payload = JSONObject(String(Base64.decode(added.cardInfo.getString("provisionPayload"), Base64.DEFAULT)))
        assertEquals(listOf("user-1", "device-1"), listOf(payload["client_wallet_account_id"], payload["client_device_id"]))
        // Only the first six events are compared; the second screen event is the loading screen.
        assertEquals(listOf("screen", "screen", "submit", "added", "exit", "closed"), events.map { it.first }.take(6))
        assertEquals("cards-digital_wallet_loading", events[1].second?.get("screen"))
    }

    @Test
    fun aCardsApiErrorIsReportedAndClosesThePage() {
        // An unknown card makes the cards API answer 404, which arrives as the fourth event,
        // followed by exit and the host close, with no card added.
        show("unknown-card")
        waitFor { events.any { it.first == "closed" } }
        assertEquals(listOf("screen", "screen", "submit", "error", "exit", "closed"), events.map { it.first }.take(6))
        assertEquals(404, events[3].second?.get("code"))
        assertEquals(0, DeviceWallet.cards.size)
    }

    @Test
    fun notSupportedShowsTheErrorIconAndTheCustomizedMessage() {
        // Status 0 maps to NOT_SUPPORTED (see SamsungWalletTest), which shows the error page; the
        // customized text replaces the resource message.
        DeviceWallet.status = 0
        CardsSdk.setCustomize(CardsCustomize(DigitalWalletCustomize(samsungNotSupportedMessage = "No Samsung Pay here")))
        show("card-1")
        waitFor { rule.onAllNodesWithContentDescription(text(R.string.gallator_sdk_cards_error_img_content_description)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("No Samsung Pay here").assertIsDisplayed()
        // The last event is the error, with a fixed raw description for an unsupported wallet.
        assertEquals("error" to "status: samsung wallet is not supported.", events.last().let { it.first to it.second?.get("rawDescription") })
    }

    @Test
    fun closeSendsExitThenCallsTheHost() {
        // Status 1 with reason -357 maps to NOT_READY_NEED_TO_UPDATE, so the screen opens the
        // wallet's "update" page and keeps its title on show.
        DeviceWallet.status = 1
        DeviceWallet.errorReason = -357
        show("card-1")
        waitFor { DeviceWallet.openedPage != null }
        assertEquals("update", DeviceWallet.openedPage)
        rule.onNodeWithText(text(R.string.gallator_sdk_cards_digital_wallet_samsung_add_card_title)).assertIsDisplayed()
        // Closing before anything is submitted gives only screen, exit and closed, with no submit
        // or error event.
        rule.onNodeWithContentDescription("Close").performClick()
        rule.waitForIdle()
        assertEquals(listOf("screen", "exit", "closed"), events.map { it.first })
    }

    @Test
    fun themeGivesTheDarkPaletteWhenAskedAndLightOutside() {
        val seen = mutableListOf<CardsSdkColors>()
        rule.setContent {
            // Outside CardsSdkTheme the colors fall back to the light palette; the first three
            // entries are compared because recomposition may add more.
            seen += MaterialTheme.cardsSdkColors
            CardsSdkTheme(darkTheme = true) { seen += MaterialTheme.cardsSdkColors }
            CardsSdkTheme(darkTheme = false) { seen += MaterialTheme.cardsSdkColors }
        }
        rule.waitForIdle()
        assertEquals(listOf(lightCardsSdkColorPalette, darkCardsSdkColorPalette, lightCardsSdkColorPalette), seen.take(3))
        // digitalWalletDarkColors changes only the field it is given and keeps the default for
        // every other field.
        assertEquals(digitalWalletDarkColorsDefault.copy(text = Color.Red), digitalWalletDarkColors(text = Color.Red))
    }
}
