/*
 * Tests CardsSdk.service end to end against a local CardsApiServer, using both the suspend forms,
 * run in runBlocking and unwrapped with data(), and the callback forms, whose answer is read
 * through Capture. JUnit builds a new instance for each test, so every test starts its own server,
 * account and wallet in the field initializers, points NetworkBuilder.baseUrl at it in @Before and
 * stops it in @After. Later checks re-read cards with fetch so that they test what the server
 * stored, not just what the call returned. The Robolectric runner supplies the Android classes
 * Bitmap and Activity.
 */
package com.gallator.android.cards

import android.app.Activity
import android.graphics.Bitmap
import com.gallator.android.alcore.error.data.DataDecodeError
import com.gallator.android.alcore.network.NetworkBuilder
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.sdk.callback.ActivateCardSdkCallback
import com.gallator.android.cards.sdk.callback.AddCardDigitalWalletSdkCallback
import com.gallator.android.cards.sdk.callback.CancelCardSdkCallback
import com.gallator.android.cards.sdk.callback.CreateCardSdkCallback
import com.gallator.android.cards.sdk.callback.FreezeCardSdkCallback
import com.gallator.android.cards.sdk.callback.GetCardImageSdkCallback
import com.gallator.android.cards.sdk.callback.GetCardSdkCallback
import com.gallator.android.cards.sdk.callback.GetIncentiveRuleSdkCallback
import com.gallator.android.cards.sdk.callback.ListCardsSdkCallback
import com.gallator.android.cards.sdk.callback.SetCardPinSdkCallback
import com.gallator.android.cards.sdk.callback.UpdateCardSdkCallback
import com.gallator.android.cards.sdk.model.client.request.ActivateCardRequest
import com.gallator.android.cards.sdk.model.client.request.CardPinRequest
import com.gallator.android.cards.sdk.model.client.request.CardUpdateRequest
import com.gallator.android.cards.sdk.model.client.request.FundsSourceRequest
import com.gallator.android.cards.sdk.model.client.request.IssueCardRequest
import com.gallator.android.cards.sdk.model.client.request.NonReloadablePrepaidCardRequest
import com.gallator.android.cards.sdk.model.client.request.ReissueReplaceCardRequest
import com.gallator.android.cards.sdk.model.client.response.IncentiveRuleDetailsModel
import com.gallator.android.cards.sdk.model.client.response.IssuedCardDetailsModel
import com.gallator.android.cards.sdk.model.common.CardStatusModel
import com.gallator.android.cards.sdk.model.common.CardTypeModel
import com.gallator.android.cards.sdk.model.common.IncentiveScopeModel
import com.gallator.android.cards.sdk.model.common.IncentiveTypeModel
import com.gallator.android.cards.sdk.model.common.ReissueReplaceActionModel
import com.gallator.android.cards.sdk.model.common.ReissueReplaceReasonModel
import com.gallator.android.cardsapi.CardsApiServer
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CardsServiceTest {
    private val server = CardsApiServer().start()
    private val service = CardsSdk.service
    /**
     * Session token for every call; serverErrorsReachTheCaller shows that a blank token gets 401
     * instead.
     */
    private val token = "session-1"
    private val account = server.addAccount()
    /**
     * The wallet is created under the account above, and createCard expects new cards to carry
     * both ids.
     */
    private val wallet = server.addWallet(account)

    /** Takes one callback answer: the success value, Unit, or the onEvent pair. */
    private class Capture : CreateCardSdkCallback, ListCardsSdkCallback, GetCardImageSdkCallback, GetCardSdkCallback, UpdateCardSdkCallback,
        ActivateCardSdkCallback, FreezeCardSdkCallback, CancelCardSdkCallback, SetCardPinSdkCallback,
        GetIncentiveRuleSdkCallback {
        // A CompletableFuture completes only once, so a Capture keeps the first answer and ignores
        // later ones; use a new Capture for each call.
        private val answer = CompletableFuture<Any?>()
        override fun onSuccess(issuedCardDetails: IssuedCardDetailsModel) { answer.complete(issuedCardDetails) }
        override fun onSuccess(issuedCards: List<IssuedCardDetailsModel>) { answer.complete(issuedCards) }
        override fun onSuccess(issuedCardImage: Bitmap) { answer.complete(issuedCardImage) }
        override fun onSuccess(incentiveRuleDetails: IncentiveRuleDetailsModel) { answer.complete(incentiveRuleDetails) }
        override fun onSuccess() { answer.complete(Unit) }
        // The event and its metadata are stored as a Pair, so a test reads them with
        // get<Pair<String, Map<String, Any?>>>().
        override fun onEvent(event: String, metadata: Map<String, Any?>?) { answer.complete(event to metadata) }
        // get blocks for at most 10 seconds and throws TimeoutException if no callback arrives;
        // the cast to the erased T is unchecked, so a wrong T fails only where the value is used.
        @Suppress("UNCHECKED_CAST")
        fun <T> get() = answer.get(10, TimeUnit.SECONDS) as T
    }

    @Before
    fun pointAtServer() {
        // baseUrl is global, so it is reset before each test; undecodableBodyRaisesDataDecodeError
        // overrides it for its own server.
        NetworkBuilder.baseUrl = server.baseUrl
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Turns an error answer into an AssertionError carrying the metadata, so a failing call shows
     * the server's reply.
     */
    private fun <T> AlResponse<T>.data() = when (this) {
        is AlResponse.Success -> data
        is AlResponse.Error -> throw AssertionError("error answer: $metadata")
    }

    private fun newCard(externalId: String = "ext-1") =
        runBlocking { service.createCard(token, wallet, IssueCardRequest(externalId, "prod-1")) }.data()

    /**
     * Reads the card back from the server to check persisted state.
     */
    private fun fetch(card: IssuedCardDetailsModel) = runBlocking { service.getCard(token, wallet, card.cardUuid) }.data()

    @Test
    fun createCardIssuesANewCardInTheWallet() {
        val first = newCard("ext-1")
        val second = newCard("ext-2")
        assertEquals(listOf("ext-1", "prod-1", wallet, account), with(first) { listOf(externalId, productId, walletUuid, accountUuid) })
        assertEquals(CardStatusModel.CREATED, first.status)
        // Each issue must produce its own card uuid.
        assertNotEquals(first.cardUuid, second.cardUuid)
    }

    @Test
    fun createNonReloadablePrepaidCardIssuesUnderTheAccount() {
        val capture = Capture()
        val request = NonReloadablePrepaidCardRequest("ext-np", "prod-1", 500, FundsSourceRequest(walletUuid = wallet))
        service.createNonReloadablePrepaidCard(token, account, request, capture)
        val card = capture.get<IssuedCardDetailsModel>()
        assertEquals(CardTypeModel.PREPAID_NON_RELOADABLE, card.type)
        // The initial balance comes back as a Long, so 500L is compared, not the Int 500.
        assertEquals(listOf<Any?>(500L, account, wallet), listOf(card.initialBalance, card.accountUuid, card.walletUuid))
    }

    @Test
    fun listCardsPagesWithLimitAndOffset() {
        val cards = (1..4).map { newCard("ext-$it") }
        val capture = Capture()
        // Limit 2 and offset 1 over four cards skip the first and return the second and third,
        // which is cards.subList(1, 3), given the server lists in creation order.
        service.listCards(token, wallet, 2, 1, capture)
        assertEquals(cards.subList(1, 3), capture.get<List<IssuedCardDetailsModel>>())
    }

    @Test
    fun getCardReturnsTheIssuedCard() {
        val card = newCard()
        assertEquals(card, fetch(card))
    }

    @Test
    fun getCardImageDecodesTheImageToABitmap() {
        val card = newCard()
        val capture = Capture()
        service.getCardImage(token, wallet, card.cardUuid, capture)
        val image = capture.get<Bitmap>()
        assertEquals(86 to 54, image.width to image.height)
    }

    @Test
    fun getCardSensitiveDataGivesTheCardNumberAndCode() {
        val card = newCard()
        val data = runBlocking { service.getCardSensitiveData(token, wallet, card.cardUuid) }.data()
        // The full card number must end with the last four digits reported on the card, and the
        // security code must be 3 characters.
        assertTrue(data.cardPan!!.endsWith(card.last4))
        assertEquals(3, data.cardSecurityCode!!.length)
    }

    @Test
    fun updateCardAppliesTheGivenFields() {
        val card = newCard()
        val capture = Capture()
        // Only externalId is set; the new value must appear both in the callback's card and in the
        // stored card.
        service.updateCard(token, wallet, card.cardUuid, CardUpdateRequest(externalId = "renamed"), capture)
        assertEquals("renamed", capture.get<IssuedCardDetailsModel>().externalId)
        assertEquals("renamed", fetch(card).externalId)
    }

    @Test
    fun activateCardActivatesWithTheLastFourDigits() {
        val card = newCard()
        // Activation succeeds only with the card's own last four digits, as the 422 case below
        // shows.
        val result = runBlocking { service.activateCard(token, wallet, card.cardUuid, ActivateCardRequest(card.last4)) }
        assertEquals(CardStatusModel.ACTIVE, (result.data() as IssuedCardDetailsModel).status)
        assertEquals(CardStatusModel.ACTIVE, fetch(card).status)
    }

    @Test
    fun freezeAndUnfreezeCardToggleTheFrozenStatus() {
        val card = newCard()
        val capture = Capture()
        service.freezeCard(token, wallet, card.cardUuid, capture)
        // Freeze answers through the no-argument onSuccess, which Capture records as Unit.
        assertEquals(Unit, capture.get())
        assertEquals(CardStatusModel.FROZEN to true, fetch(card).let { it.status to it.isFrozen })
        val unfrozen = runBlocking { service.unfreezeCard(token, wallet, card.cardUuid) }.data() as IssuedCardDetailsModel
        assertEquals(CardStatusModel.ACTIVE to false, unfrozen.status to unfrozen.isFrozen)
    }

    @Test
    fun cancelCardCancelsTheCard() {
        val card = newCard()
        val capture = Capture()
        service.cancelCard(token, wallet, card.cardUuid, capture)
        assertEquals(Unit, capture.get())
        assertEquals(CardStatusModel.CANCELED, fetch(card).status)
    }

    @Test
    fun setCardPinSendsThePin() {
        val card = newCard()
        val capture = Capture()
        service.setCardPin(token, card.cardUuid, CardPinRequest("4321"), capture)
        assertEquals(Unit, capture.get())
        // pinOf reads what the server stored, so this checks that the PIN sent arrives unchanged.
        assertEquals("4321", server.pinOf(card.cardUuid))
        assertTrue(fetch(card).isPinSet)
    }

    @Test
    fun reissueReplaceCardIssuesANewCardAndCancelsTheOld() {
        val card = newCard()
        // The trailing optional fields are left null.
        val request = ReissueReplaceCardRequest("ext-new", ReissueReplaceActionModel.REPLACE, ReissueReplaceReasonModel.DAMAGED,
            null, null, null, null)
        val replacement = runBlocking { service.reissueReplaceCard(token, card.cardUuid, request) }.data()
        assertNotEquals(card.cardUuid, replacement.cardUuid)
        assertEquals("ext-new" to wallet, replacement.externalId to replacement.walletUuid)
        // The old card ends CANCELED with the request's reason as its status reason.
        assertEquals(CardStatusModel.CANCELED to "DAMAGED", fetch(card).let { it.status to it.statusReason })
    }

    @Test
    fun listIncentiveRulesFiltersByScopeAndTypeAndPages() {
        // Two decoys: a BOOST rule, the wrong type, and an ISSUED_CARD rule, the wrong scope; only
        // the three GLOBAL CASHBACK rules below match.
        server.addIncentiveRule("boost", "BOOST", "GLOBAL", "Boost", 100)
        server.addIncentiveRule("card-cashback", "CASHBACK", "ISSUED_CARD", "Card cashback", 200)
        val global = (1..3).map { server.addIncentiveRule("cashback-$it", "CASHBACK", "GLOBAL", "Cashback $it", 300) }
        val rules = runBlocking {
            // Of the three matches, offset 1 skips the first and limit 2 takes the second and
            // third, which is global.subList(1, 3).
            service.listIncentiveRules(token, 2, 1, IncentiveScopeModel.GLOBAL, IncentiveTypeModel.CASHBACK)
        }.data()
        assertEquals(global.subList(1, 3), rules.map { it.incentiveRuleUuid })
    }

    @Test
    fun getIncentiveRuleReturnsTheRule() {
        val uuid = server.addIncentiveRule("cashback", "CASHBACK", "GLOBAL", "Cashback", 250)
        val capture = Capture()
        service.getIncentiveRule(token, uuid, capture)
        val rule = capture.get<IncentiveRuleDetailsModel>()
        // The rule's value amount is decoded as a Long, hence 250L.
        assertEquals(listOf<Any?>(uuid, "cashback", IncentiveTypeModel.CASHBACK, 250L),
            listOf(rule.incentiveRuleUuid, rule.externalId, rule.incentiveType, rule.value.amount))
    }

    @Test
    fun serverErrorsReachTheCaller() {
        val card = newCard()
        // An unknown card id comes back as AlResponse.Error whose metadata holds 404 and the
        // server's description.
        val missing = runBlocking { service.getCard(token, wallet, "no-such-card") } as AlResponse.Error
        assertEquals(404 to "card not found", missing.metadata!!["code"] to missing.metadata!!["description"])
        val unauthorized = runBlocking { service.getCard(" ", wallet, card.cardUuid) } as AlResponse.Error
        assertEquals(401, unauthorized.metadata!!["code"])
        val capture = Capture()
        // Picks four digits that differ from the card's real ones, "1111" if they are "0000",
        // otherwise "0000", so activation is refused with 422 through onEvent.
        service.activateCard(token, wallet, card.cardUuid, ActivateCardRequest(if (card.last4 == "0000") "1111" else "0000"), capture)
        val (event, metadata) = capture.get<Pair<String, Map<String, Any?>>>()
        assertEquals("error" to 422, event to metadata["code"])
    }

    @Test
    fun undecodableBodyRaisesDataDecodeError() {
        // Port 0 lets the system choose a free port; every path answers 200 with the 2-byte body
        // "{}", which cannot be decoded as the expected model.
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        other.createContext("/") { it.sendResponseHeaders(200, 2); it.responseBody.use { body -> body.write("{}".toByteArray()) } }
        other.start()
        NetworkBuilder.baseUrl = "http://127.0.0.1:${other.address.port}"
        try {
            // The suspend form throws DataDecodeError instead of returning AlResponse.Error.
            assertThrows(DataDecodeError::class.java) { runBlocking { service.getCard(token, wallet, "card") } }
            // The callback forms report it as the error event, and the shared scope keeps serving later calls.
            for (call in listOf<(Capture) -> Unit>({ service.getCard(token, wallet, "card", it) }, { service.getCardImage(token, wallet, "card", it) })) {
                // also(call) runs the call with the fresh Capture and returns that Capture, whose
                // answer is then read.
                val (event, metadata) = Capture().also(call).get<Pair<String, Map<String, Any?>>>()
                // The error metadata names the exception type as DataDecodeError.
                assertEquals("error" to "DataDecodeError", event to metadata["type"])
            }
        } finally {
            // Runs even when an assertion fails; the @After step still stops the main server.
            other.stop(0)
        }
    }

    @Test
    fun eventListenerReceivesEventsUntilRemoved() {
        val events = mutableListOf<String>()
        // Only onEvent adds to the list, so any success callback would show up as an extra entry.
        CardsSdk.setEventListener(object : AddCardDigitalWalletSdkCallback {
            override fun onProvisioningRequestGoogleSuccess() { events += "provisioning" }
            override fun onAddCardGoogleSuccess() { events += "added" }
            override fun onAddCardSamsungSuccess() { events += "samsung" }
            override fun onEvent(event: String, metadata: Map<String, Any?>?) { events += event }
        })
        // A canceled result while the listener is set produces exactly one "error" event.
        service.handleAddCardDigitalWalletGoogle(834596, Activity.RESULT_CANCELED)
        CardsSdk.removeEventListener()
        // After removal neither result reaches the list, which is why it holds only the one
        // "error".
        service.handleAddCardDigitalWalletGoogle(834596, Activity.RESULT_OK)
        service.handleAddCardDigitalWalletGoogle(834596, Activity.RESULT_CANCELED)
        assertEquals(listOf("error"), events)
    }
}
