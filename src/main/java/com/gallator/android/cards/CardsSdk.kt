/*
 * Holds process-wide state for the cards SDK: the event listener, the active customization and the
 * service. The service is a CardsServiceImpl built on the first read of `service` and reused
 * afterwards. The listener and customization are internal mutable fields read elsewhere in the
 * module, and the setters replace them whole.
 */
package com.gallator.android.cards

import com.gallator.android.alcore.annotations.IncludeSource
import com.gallator.android.cards.customize.CardsCustomize
import com.gallator.android.cards.internal.CardsServiceImpl
import com.gallator.android.cards.sdk.callback.CardsSdkCallback
import com.gallator.android.cards.sdk.service.CardsService

@IncludeSource
public object CardsSdk {
    /**
     * Null until setEventListener runs and again after removeEventListener. Only one listener is
     * held, so a later set replaces the earlier one.
     */
    internal var eventListener: CardsSdkCallback? = null
    internal var customize = CardsCustomize()

    /**
     * The default lazy mode locks on first access, so concurrent first reads still create a single
     * holder.
     */
    private val serviceLazy by lazy { createService() }

    /**
     * Kart işlemleri için SDK'nın servisini yaratır.
     */
    private fun createService(): CardsServiceImpl {
        return CardsServiceImpl()
    }

    /**
     * Kart işlemleri için SDK'nın servisini sunar.
     */
    public val service: CardsService
        get() = serviceLazy

    public fun setEventListener(listener: CardsSdkCallback) {
        this.eventListener = listener
    }

    public fun removeEventListener() {
        this.eventListener = null
    }

    /**
     * Uygulamayı özelleştirmek için [customize][CardsCustomize] parametrelerini ayarlayın.
     */
    public fun setCustomize(customize: CardsCustomize) {
        this.customize = customize
    }

    /**
     * Uygulamayı özelleştirmek için kullanılan [customize][CardsCustomize] parametrelerini sıfırlar.
     */
    public fun resetCustomization() {
        this.customize = CardsCustomize()
    }
}
