package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import cd.n_2;
import cd.q_2;
import cd.s_2;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

/**
 * Wraps AdvertisingIdFactory so that get() does no lookup itself. advertisingIdFactory.get() is
 * called only inside emitValue.
 */
@Singleton
public class AdvertisingIdObservableFactory implements Factory<n_2<String>> {

    private final AdvertisingIdFactory advertisingIdFactory;

    @Inject
    public AdvertisingIdObservableFactory(AdvertisingIdFactory advertisingIdFactory) {
        this.advertisingIdFactory = advertisingIdFactory;
    }

    @Override
    public n_2<String> get() {
        return n_2.defer(this::createSubscription);
    }

    private q_2<String> createSubscription() throws Exception {
        return this::emitValue;
    }

    // Emits the current advertising id once per subscriber, then completes.
    private void emitValue(s_2<? super String> emitter) {
        // If the factory throws, onComplete is never reached for that subscriber.
        emitter.onNext(advertisingIdFactory.get());
        emitter.onComplete();
    }
}
