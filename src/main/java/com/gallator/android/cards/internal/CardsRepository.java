/*
 * Each repository builds its own CardsApi and MelissaRepository once, at construction; both fields
 * are final and never replaced.
 */
package com.gallator.android.cards.internal;

import com.gallator.android.alcore.network.melissa.MelissaRepository;

public final class CardsRepository {
    public final CardsApi cardDataHolder = new CardsApi();
    public final MelissaRepository melissaRepository = new MelissaRepository();

    public CardsRepository() {}
}
