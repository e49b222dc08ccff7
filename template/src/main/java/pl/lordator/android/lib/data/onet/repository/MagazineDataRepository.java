/*
 * Forwards magazine requests for a NextQuery to the OnetDataStoreFactory given at construction and
 * returns its Observable unchanged.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;

import rx.Observable;

/**
 * Both overloads delegate. The one-argument form calls the store's one-argument method rather than
 * passing false to the two-argument one.
 */
public class MagazineDataRepository implements MagazineRepository {

    /**
     * Set once in the constructor and used by both overloads.
     */
    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public MagazineDataRepository(OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull
    @Override
    public Observable<Magazine> magazine(@NonNull NextQuery query) {
        // Any default cache behaviour of this form is decided by the store, not by this class.
        return onetDataStoreFactory.magazine(query);
    }

    @NonNull
    @Override
    public Observable<Magazine> magazine(@NonNull NextQuery query, boolean disableCache) {
        // disableCache passes straight through. This class adds no caching or filtering of its
        // own.
        return onetDataStoreFactory.magazine(query, disableCache);
    }
}
