/*
 * Checks that the tapandpay first-party parcelables read back what they write, using roundTrip,
 * which also requires the whole parcel to be read and the copy to write the same bytes again. One
 * CardInfo fills every constructor slot, and a bare one leaves every optional slot null, so both
 * full and empty nested objects are covered. Spot checks on fields near the start, the end and
 * inside ExtraInfo catch values read into the wrong slot.
 */
package com.google.android.gms.tapandpay.firstparty

import android.net.Uri
import android.util.SparseArray
import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tapandpay.roundTrip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstPartyParcelablesTest {
    /**
     * Each slot gets its own value, so fields read in the wrong order show up in the later checks
     * of string2, string45, int44 and extraInfo.string5.
     */
    private val card = CardInfo(
        "s2", "s45", byteArrayOf(3), "s4", "s5", 6, TokenStatus(), "s8", Uri.parse("https://example.com/art.png"), 10, 11,
        ProvisioningInfo(), "s13", CardArt(), "s16", byteArrayOf(17), 18, 20, 21, ContactlessStatus(), CardMetadata(), "s24",
        arrayOf(CardTransaction()), true, arrayListOf(CardListItem()), false, true, 30L, 31L, true, 33L, "s34", "s35",
        ExtraInfo(1L, "e2", "e3", "e4", "e5"), 37, false, "s39", 40, true, 42L, "s43", 44
    )

    @Test
    fun responsesAndTheirCardsReadBackWhatTheyWrite() {
        // The SparseArray holds one entry under key 1, checked after the round trip.
        val sparse = SparseArray<String>().apply { put(1, "one") }
        val all = roundTrip(GetAllCardsResponse(arrayOf(card), AccountInfo(), "primary", "secondary", sparse, byteArrayOf(7)), GetAllCardsResponse.CREATOR)
        val copy = all.cards!!.single()
        assertEquals(listOf<Any?>("s2", "s45", 44, "e5"), listOf(copy.string2, copy.string45, copy.int44, copy.extraInfo.string5))
        assertEquals("one", all.sparseData[1])
        roundTrip(GetActiveCardsForAccountResponse(arrayOf(card)), GetActiveCardsForAccountResponse.CREATOR)
        // These two compare with assertEquals, which relies on equals on the read-back copies.
        assertEquals(CheckContactlessEligibilityResponse(true, false), roundTrip(CheckContactlessEligibilityResponse(true, false), CheckContactlessEligibilityResponse.CREATOR))
        assertEquals(ContactlessSetupItem(1, 2), roundTrip(ContactlessSetupItem(1, 2), ContactlessSetupItem.CREATOR))
        val credential = roundTrip(RetrieveInAppPaymentCredentialResponse("token", byteArrayOf(9), 4, 5, "session", "none"), RetrieveInAppPaymentCredentialResponse.CREATOR)
        assertEquals(listOf<Any?>("token", 4, 5, "session", "none"), with(credential) { listOf(token, credentialType, version, sessionId, errorMessage) })
    }

    @Test
    fun parcelWithoutOptionalFieldsStillReads() {
        // Every nullable slot is null, numbers are zero and flags are false.
        val bare = CardInfo(
            null, null, null, null, null, 0, null, null, null, 0, 0, null, null, null, null, null, 0, 0, 0, null, null, null,
            null, false, null, false, false, 0L, 0L, false, 0L, null, null, null, 0, false, null, 0, false, 0L, null, 0
        )
        val copy = roundTrip(GetAllCardsResponse(arrayOf(bare), null, null, null, null, null), GetAllCardsResponse.CREATOR)
        assertNull(copy.account)
        // Missing nested objects come back as null rather than as default instances.
        assertEquals(listOf(null, null, null), copy.cards!!.single().run { listOf(tokenStatus, extraInfo, cardListItems) })
        // A null card array stays null after the round trip.
        assertNull(roundTrip(GetActiveCardsForAccountResponse(null), GetActiveCardsForAccountResponse.CREATOR).cards)
    }
}
