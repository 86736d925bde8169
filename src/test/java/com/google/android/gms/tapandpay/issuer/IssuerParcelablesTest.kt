/*
 * Checks that issuer requests and responses, built with their builders and passed through
 * roundTrip with their own CREATOR, still hold every value set on them.
 */
package com.google.android.gms.tapandpay.issuer

import com.google.android.gms.tapandpay.roundTrip
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IssuerParcelablesTest {
    @Test
    fun requestsAndResponsesReadBackWhatTheyWrite() {
        val request = roundTrip(
            GetPaymentCredentialsRequest.Builder().setStableHardwareId("hardware-1").setWalletId("wallet-1")
                .setTokenRequestorId("requestor-1").setServerSessionId("session-1").setGoogleOpaquePaymentCardRequested(true).build(),
            GetPaymentCredentialsRequest.CREATOR
        )
        // Comparing one list shows all five fields on a failure; Any? lets the Boolean sit beside
        // the strings.
        assertEquals(listOf<Any?>("hardware-1", "wallet-1", "requestor-1", "session-1", true), with(request) {
            listOf(stableHardwareId, walletId, tokenRequestorId, serverSessionId, googleOpaquePaymentCardRequested)
        })
        val response = roundTrip(
            GetPaymentCredentialsResponse.Builder().setOpaquePaymentCard(byteArrayOf(1, 2)).setGoogleOpaquePaymentCard(byteArrayOf(3)).build(),
            GetPaymentCredentialsResponse.CREATOR
        )
        // ByteArray equality is by reference, so contents are compared with assertArrayEquals
        // rather than assertEquals.
        assertArrayEquals(byteArrayOf(1, 2), response.opaquePaymentCard)
        assertArrayEquals(byteArrayOf(3), response.googleOpaquePaymentCard)
        // This result is not inspected; the request only has to pass through roundTrip without
        // throwing.
        roundTrip(CreatePushProvisionSessionRequest.Builder().setIntegratorId("integrator-1").build(), CreatePushProvisionSessionRequest.CREATOR)
    }
}
