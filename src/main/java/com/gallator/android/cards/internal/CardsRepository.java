/*
 * Each repository builds its own CardsApi, its remote data source over that CardsApi and a
 * MelissaRepository once, at construction; the fields are final and never replaced.
 */
package com.gallator.android.cards.internal;

import com.gallator.android.alcore.network.melissa.MelissaRepository;

public final class CardsRepository {
    public final CardsApi api = new CardsApi();
    public final CardsRemoteDataSource remoteDataSource = new CardsRemoteDataSource(api);
    public final MelissaRepository melissaRepository = new MelissaRepository();

    public CardsRepository() {}
}
