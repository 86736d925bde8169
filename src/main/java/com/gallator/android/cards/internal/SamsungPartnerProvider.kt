/*
 * Hands out one process-wide SamsungPayPartner, whatever service id later callers pass.
 */
package com.gallator.android.cards.internal

/**
 * Lazily creates and caches the shared [SamsungPayPartner] instance.
 */
internal class SamsungPartnerProvider {

    fun partnerFor(serviceId: String): SamsungPayPartner {
        // The unlocked read is the fast path. The second read inside synchronized stops two
        // threads from each creating a partner. Once one exists, the serviceId argument is
        // ignored.
        return SamsungPayPartner.instance ?: synchronized(this) {
            SamsungPayPartner.instance ?: SamsungPayPartner(serviceId).also {
                SamsungPayPartner.instance = it
            }
        }
    }
}
