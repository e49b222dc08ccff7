/*
 * Returns the device id, trying the stored value first, then the ANDROID_ID, then a random UUID.
 * On a miss it writes whichever id it found, so later calls read that same id back.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.internal.Factory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

/**
 * The device id: the stored one, else the ANDROID_ID, else a random one; the id found is stored.
 */
@Singleton
public class DeviceIdFactory implements Factory<String> {

    private final WriteableStore<String> storage;
    private final RandomIdFactory randomIdFactory;
    private final AndroidIdFactory androidIdFactory;

    @Inject
    public DeviceIdFactory(WriteableStore<String> storage, RandomIdFactory randomIdFactory, AndroidIdFactory androidIdFactory) {
        this.storage = storage;
        this.randomIdFactory = randomIdFactory;
        this.androidIdFactory = androidIdFactory;
    }

    /**
     * Synchronized so that two first calls cannot store different ids; an empty stored string
     * counts as missing, just as null does.
     */
    @Override
    public synchronized String get() {
        String id = storage.read();
        if (id == null || id.isEmpty()) {
            id = androidIdFactory.get();
            if (id == null || id.isEmpty()) {
                id = randomIdFactory.get();
            }
            // The id is written only on a miss, so a stored id is never replaced by a later
            // ANDROID_ID.
            storage.write(id);
        }
        return id;
    }
}
