/*
 * Wraps the TapAndPay client for one activity to report wallet readiness, check whether a card is
 * already tokenized, and start push provisioning of a card. A status request resets the three
 * state fields, fetches the active wallet id, then the stable hardware id, and finally maps
 * whatever was stored into one GoogleWalletStatus for the listener. The task callbacks share those
 * fields, so one status request should finish before the next starts: each reset clears values an
 * earlier chain may still read. Token checks and push provisioning are independent and touch no
 * state.
 */
package com.gallator.android.cards.internal

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.nfc.NfcManager
import android.nfc.cardemulation.CardEmulation
import com.gallator.android.alcore.logging.AlvLogger
import com.gallator.android.cards.digitalwallet.google.GoogleWalletSupport
import com.gallator.android.cards.digitalwallet.google.models.GoogleCardTokenStatusListener
import com.gallator.android.cards.digitalwallet.google.models.GoogleWalletStatus
import com.gallator.android.cards.digitalwallet.google.models.GoogleWalletStatusInfo
import com.gallator.android.cards.digitalwallet.google.models.GoogleWalletStatusInfoListener
import com.gallator.android.cards.sdk.model.common.CardBrandModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tasks.Task

@Suppress("UNCHECKED_CAST")
internal class GoogleWalletManager(private val activity: Activity) : GoogleWalletSupport {
    /**
     * Created once from the activity and reused by every request.
     */
    private val tapAndPayClient = TapAndPay.getClient(activity)

    /**
     * Null means the id was not fetched or not returned. An empty string is written only when the
     * wallet call fails with status 15002, and the status check treats it as missing.
     */
    private var activeWalletId: String? = null
    private var stableHardwareId: String? = null
    /**
     * Set only when fetching the wallet id fails with a status other than 15002. Any non-null
     * value makes the result NOT_SUPPORTED, whatever the ids hold.
     */
    private var walletError: ApiException? = null

    override fun getGoogleWalletStatusInfo(statusInfoListener: GoogleWalletStatusInfoListener) {
        try {
            // Reset state
            activeWalletId = null
            stableHardwareId = null
            walletError = null

            // storeActiveWalletId is attached to the wallet-id task before this continuation.
            // continueWith runs whether that task succeeded or failed, so the chain always moves
            // on to the hardware-id step.
            fetchActiveWalletId().continueWith {
                Companion.chainStatusCheck(this, statusInfoListener, it)
            }
        } catch (t: Throwable) {
            // Only exceptions thrown while starting the chain land here. Failures inside the tasks
            // are handled by the store helpers instead.
            AlvLogger.e(t)
            statusInfoListener.onGetStatusInfo(GoogleWalletStatusInfo(GoogleWalletStatus.NOT_SUPPORTED))
        }
    }

    /**
     * Asks TapAndPay whether a card with these last four digits, network and token service
     * provider is already in the wallet. The answer arrives asynchronously through
     * notifyCardTokenStatus. Brands not listed fall back to code 4 for both network and provider.
     */
    override fun getCardTokenStatus(
        last4Digits: String,
        cardBrand: CardBrandModel,
        cardTokenStatusListener: GoogleCardTokenStatusListener
    ) {
        // TapAndPay card network and token service provider codes
        val request = IsTokenizedRequest.Builder()
            .setIdentifier(last4Digits)
            .setNetwork(
                when (cardBrand) {
                    CardBrandModel.MASTERCARD -> 3
                    CardBrandModel.DISCOVER -> 2
                    CardBrandModel.JCB -> 11
                    CardBrandModel.AMEX -> 1
                    else -> 4
                }
            )
            .setTokenServiceProvider(
                when (cardBrand) {
                    CardBrandModel.MASTERCARD -> 3
                    CardBrandModel.DISCOVER -> 5
                    CardBrandModel.JCB -> 13
                    CardBrandModel.AMEX -> 2
                    else -> 4
                }
            )
            .build()

        tapAndPayClient
            .isTokenized(request)
            .addOnCompleteListener { notifyCardTokenStatus(cardTokenStatusListener, it) }
    }

    /**
     * Starts the push-provisioning flow from the activity. It sends the opaque payment data,
     * encoded with toByteArray's default UTF-8, plus the name and last digits shown to the user.
     * The brand mapping matches getCardTokenStatus, so the same lookup finds a card pushed here.
     * No listener is attached; the outcome returns to the hosting activity under the request code
     * passed below.
     */
    fun pushCardToWallet(
        opaquePaymentData: String,
        displayCardName: String,
        displayLast4Digits: String,
        cardBrand: CardBrandModel
    ) {
        // TapAndPay card network and token service provider codes
        val request = PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(opaquePaymentData.toByteArray())
            .setNetwork(
                when (cardBrand) {
                    CardBrandModel.MASTERCARD -> 3
                    CardBrandModel.DISCOVER -> 2
                    CardBrandModel.JCB -> 11
                    CardBrandModel.AMEX -> 1
                    else -> 4
                }
            )
            .setTokenServiceProvider(
                when (cardBrand) {
                    CardBrandModel.MASTERCARD -> 3
                    CardBrandModel.DISCOVER -> 5
                    CardBrandModel.JCB -> 13
                    CardBrandModel.AMEX -> 2
                    else -> 4
                }
            )
            .setDisplayName(displayCardName)
            .setLastDigits(displayLast4Digits)
            .build()

        tapAndPayClient.pushTokenize(
            activity,
            request,
            GoogleWalletSupport.REQUEST_CODE_PUSH_TOKENIZE
        )
    }

    /**
     * Returns the wallet-id task itself, with the store listener attached, so the caller can chain
     * on it.
     */
    private fun fetchActiveWalletId() =
        tapAndPayClient.activeWalletId.addOnCompleteListener {
            storeActiveWalletId(this, it)
        }

    /**
     * Called only after the wallet-id task has ended, so the two ids are fetched one after the
     * other.
     */
    private fun fetchStableHardwareId() =
        tapAndPayClient.stableHardwareId.addOnCompleteListener {
            storeStableHardwareId(this, it)
        }

    /**
     * Static helpers receive the manager explicitly and read or write its private
     * fields.
     */
    private companion object {
        /**
         * Second step of the chain: starts the hardware-id fetch and hands its finished task to
         * notifyWalletStatus. The wallet-id task passed in is not inspected, because its outcome
         * is already stored in the fields.
         */
        fun chainStatusCheck(
            manager: GoogleWalletManager,
            listener: GoogleWalletStatusInfoListener,
            previousTask: Task<*>
        ) = manager.fetchStableHardwareId().continueWith {
            notifyWalletStatus(manager, listener, it)
        }

        fun notifyWalletStatus(
            manager: GoogleWalletManager,
            listener: GoogleWalletStatusInfoListener,
            previousTask: Task<*>
        ) {
            // A stored API error wins; otherwise both ids must be non-empty to reach the NFC
            // check, else the result is MISSING_INFO. Example: the wallet call fails with 15002
            // and the hardware id is "h1". walletError stays null and walletId is "", so the
            // listener gets MISSING_INFO with "" and "h1".
            if (manager.walletError != null) {
                // If the wallet had an error, report NOT_SUPPORTED
                listener.onGetStatusInfo(GoogleWalletStatusInfo(GoogleWalletStatus.NOT_SUPPORTED))
            } else {
                val walletId = manager.activeWalletId
                val hardwareId = manager.stableHardwareId

                // Both ids are required; otherwise report MISSING_INFO
                if (!walletId.isNullOrEmpty() && !hardwareId.isNullOrEmpty()) {
                    // Check whether Google Wallet is the default payment service
                    @Suppress("DEPRECATION")
                    val nfcAdapter = (manager.activity.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
                    val cardEmulation = nfcAdapter?.let { CardEmulation.getInstance(it) }
                    // Compares the system's default payment card-emulation service with the Play
                    // services HCE service. Only an exact match counts as the default wallet, and
                    // a device without an NFC adapter has none.
                    val isPaymentDefaultApp = cardEmulation?.isDefaultServiceForCategory(
                        ComponentName(
                            "com.google.android.gms",
                            "com.google.android.gms.tapandpay.hce.service.TpHceService"
                        ),
                        CardEmulation.CATEGORY_PAYMENT
                    ) == true

                    if (isPaymentDefaultApp) {
                        // User has Google Wallet as the default wallet
                        listener.onGetStatusInfo(
                            GoogleWalletStatusInfo(
                                GoogleWalletStatus.DEFAULT_WALLET,
                                manager.activeWalletId,
                                manager.stableHardwareId,
                            )
                        )
                        return
                    } else {
                        // Unlike DEFAULT_WALLET and MISSING_INFO, this status carries no ids.
                        listener.onGetStatusInfo(GoogleWalletStatusInfo(GoogleWalletStatus.NOT_DEFAULT_WALLET))
                        return
                    }

                }
                // Reached when either id is null or empty, for example when the hardware-id fetch
                // failed.
                listener.onGetStatusInfo(
                    GoogleWalletStatusInfo(
                        GoogleWalletStatus.MISSING_INFO,
                        manager.activeWalletId,
                        manager.stableHardwareId,
                    )
                )
            }
        }

        fun notifyCardTokenStatus(
            listener: GoogleCardTokenStatusListener,
            previousTask: Task<*>
        ) {
            // A failed lookup is reported as false, the same answer as not tokenized, so listeners
            // cannot tell the two apart.
            if (previousTask.isSuccessful) {
                listener.onGetStatus(previousTask.result as Boolean)
            } else {
                listener.onGetStatus(false)
            }
        }

        /**
         * A failure that is not an ApiException casts to null. walletError is then set to null and
         * activeWalletId stays null, giving MISSING_INFO rather than NOT_SUPPORTED.
         */
        fun storeActiveWalletId(manager: GoogleWalletManager, previousTask: Task<*>) {
            if (previousTask.isSuccessful) {
                manager.activeWalletId = previousTask.result as String?
            } else {
                val apiException = previousTask.exception as? ApiException
                // 15002 Google API error for 'no google wallet setup yet'
                if (apiException?.statusCode == 15002) {
                    manager.activeWalletId = ""
                } else {
                    manager.walletError = apiException
                }
            }
        }

        /**
         * A failed task is ignored and leaves stableHardwareId null, which leads to MISSING_INFO.
         */
        fun storeStableHardwareId(manager: GoogleWalletManager, previousTask: Task<*>) {
            if (previousTask.isSuccessful) {
                manager.stableHardwareId = previousTask.result as String?
            }
        }
    }
}
