/*
 * Returns the advertising id, trying the stored value first, then Google's advertising id, then a
 * random UUID. On a miss it writes whichever id it found, so later calls read that same id back.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.internal.Factory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

/**
 * The advertising id: the stored one, else Google's, else a random one; the id found is stored.
 */
@Singleton
public class AdvertisingIdFactory implements Factory<String> {

    private final WriteableStore<String> storage;
    private final RandomIdFactory randomIdFactory;
    private final GoogleAdvertisingIdFactory googleAdvertisingIdFactory;

    @Inject
    public AdvertisingIdFactory(WriteableStore<String> storage, RandomIdFactory randomIdFactory, GoogleAdvertisingIdFactory googleAdvertisingIdFactory) {
        this.storage = storage;
        this.randomIdFactory = randomIdFactory;
        this.googleAdvertisingIdFactory = googleAdvertisingIdFactory;
    }

    /**
     * Synchronized so that two first calls cannot each pick a different id and overwrite one
     * another; an empty stored string counts as missing.
     */
    @Override
    public synchronized String get() {
        String id = storage.read();
        if (id == null || id.isEmpty()) {
            id = googleAdvertisingIdFactory.get();
            if (id == null || id.isEmpty()) {
                id = randomIdFactory.get();
            }
            // The id is written only on a miss, so a stored id is never replaced by a later Google
            // id.
            storage.write(id);
        }
        return id;
    }
}
