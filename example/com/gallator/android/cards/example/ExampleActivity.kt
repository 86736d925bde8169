/*
 * Example host app: points the SDK at a cards API (the stand-in, started on this machine), listens
 * to the SDK's events, issues a card, lists the wallet's cards, freezes the card, fetches its image,
 * then shows the Samsung add-card screen for it.
 */
package com.gallator.android.cards.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.gallator.android.alcore.network.NetworkBuilder
import com.gallator.android.alcore.response.AlResponse
import com.gallator.android.cards.CardsSdk
import com.gallator.android.cards.sdk.callback.AddCardDigitalWalletSdkCallback
import com.gallator.android.cards.sdk.model.client.request.IssueCardRequest
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import com.gallator.android.cards.ui.client.AddCardDigitalWalletSamsungScreen
import com.gallator.android.cards.ui.theme.CardsSdkTheme
import com.gallator.android.cardsapi.CardsApiServer
import kotlinx.coroutines.launch

class ExampleActivity : ComponentActivity() {
    /**
     * Lines written by print are collected here, and ExampleMain polls this list under the same
     * lock to see whether the run has reached the Samsung wallet.
     */
    val log = mutableListOf<String>()
    /**
     * The local API server starts when the activity is constructed, before onCreate, and is
     * stopped only in onDestroy.
     */
    private val server = CardsApiServer().start()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base URL is assigned before the coroutine below makes any service call.
        NetworkBuilder.baseUrl = server.baseUrl
        // An account is created first, then a wallet under it. The returned wallet id is used for
        // every request and for the screen.
        val wallet = server.addWallet(server.addAccount())
        // The listener is registered before any request is sent and is removed again in onDestroy.
        CardsSdk.setEventListener(object : AddCardDigitalWalletSdkCallback {
            override fun onEvent(event: String, metadata: Map<String, Any?>?) = print("event $event $metadata")
            override fun onProvisioningRequestGoogleSuccess() = print("event Google provisioning request succeeded")
            override fun onAddCardGoogleSuccess() = print("event card added to Google wallet")
            override fun onAddCardSamsungSuccess() = print("event card added to Samsung wallet")
        })
        lifecycleScope.launch {
            val service = CardsSdk.service
            val created = service.createCard(TOKEN, wallet, IssueCardRequest(externalId = "example-1", productId = "debit"))
            print("createCard: $created")
            // The cast assumes createCard succeeded. An error response throws here, so the later
            // requests and the screen never run.
            val card = (created as AlResponse.Success).data
            print("listCards: ${service.listCards(TOKEN, wallet)}")
            print("freezeCard: ${service.freezeCard(TOKEN, wallet, card.cardUuid)}")
            print("getCardImage: ${service.getCardImage(TOKEN, wallet, card.cardUuid)}")
            // The UI is set only after all four requests have finished in sequence inside this
            // coroutine.
            setContent {
                CardsSdkTheme {
                    // A card with no brand falls back to VISA, and closing the screen finishes the
                    // activity.
                    AddCardDigitalWalletSamsungScreen(
                        onCloseAction = { print("closed"); finish() },
                        sessionToken = TOKEN,
                        walletUuid = wallet,
                        cardUuid = card.cardUuid,
                        cardBrand = card.brand ?: CardBrandModel.VISA,
                        samsungServiceId = "example-service",
                    )
                }
            }
        }
    }

    /**
     * The listener is removed and the server stopped before the platform teardown runs.
     */
    override fun onDestroy() {
        CardsSdk.removeEventListener()
        server.stop()
        super.onDestroy()
    }

    /**
     * Each line goes both to standard output and to log. The onAddCardSamsungSuccess line contains
     * "Samsung wallet", which is the text ExampleMain waits for.
     */
    private fun print(line: String) {
        println(line)
        synchronized(log) { log += line }
    }

    private companion object {
        /**
         * This one value serves as the session token for every request and for the add-card
         * screen.
         */
        const val TOKEN = "example-session-token"
    }
}
