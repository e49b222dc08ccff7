/*
 * Wraps the user-id lookup in an Observable that reads the store on subscription and creates and
 * stores a random UUID the first time none is found.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.internal.Factory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;

/**
 * The user id: made once at random and kept in its store, so it stays the same for this install.
 */
@Singleton
public class UserIdObservableFactory implements Factory<Observable<String>> {

    private final WriteableStore<String> storage;
    private final RandomIdFactory randomIdFactory;

    @Inject
    public UserIdObservableFactory(WriteableStore<String> storage, RandomIdFactory randomIdFactory) {
        this.storage = storage;
        this.randomIdFactory = randomIdFactory;
    }

    @Override
    public Observable<String> get() {
        // fromCallable defers the read to each subscription rather than to get().
        return Observable.fromCallable(() -> {
            String id = storage.read();
            // Unlike the device and advertising factories, only null counts as missing here, so a
            // stored empty string is returned as the id.
            if (id == null) {
                id = randomIdFactory.get();
                storage.write(id);
            }
            return id;
        });
    }
}
