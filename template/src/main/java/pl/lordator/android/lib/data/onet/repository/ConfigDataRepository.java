/*
 * Implements the domain ConfigRepository by delegating each call to OnetDataStoreFactory. The
 * no-argument config() is the same as config(false), and the elapsed-time query is passed through
 * without conversion.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;

import rx.Observable;

public class ConfigDataRepository implements ConfigRepository {
    @NonNull
    private OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ConfigDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull
    @Override
    public Observable<Config> config() {
        return onetDataStoreFactory.config(false);
    }

    @Override
    public Observable<Integer> timeElapsedSinceLastConfigDownload() {
        return onetDataStoreFactory.timeElapsedSinceLastConfigDownload();
    }

    @NonNull
    @Override
    public Observable<Config> config(boolean disableCache) {
        // disableCache is forwarded as given; what bypassing the cache means is decided inside the
        // factory.
        return onetDataStoreFactory.config(disableCache);
    }
}
