package pl.lordator.lib.android.eventapi.core.identity.local.device;

import cd.n_2;
import cd.q_2;
import cd.s_2;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

/**
 * Wraps DeviceIdFactory so that get() does no lookup itself. deviceIdFactory.get() runs only
 * inside emitValue.
 */
@Singleton
public class DeviceIdObservableFactory implements Factory<n_2<String>> {

    private final DeviceIdFactory deviceIdFactory;

    @Inject
    public DeviceIdObservableFactory(DeviceIdFactory deviceIdFactory) {

        this.deviceIdFactory = deviceIdFactory;
    }

    @Override
    public n_2<String> get() {
        return n_2.defer(this::createSubscription);
    }

    private q_2<String> createSubscription() throws Exception {
        return this::emitValue;
    }

    // Emits the current device id once per subscriber, then completes.
    private void emitValue(s_2<? super String> emitter) {
        // If deviceIdFactory.get() throws, onComplete is not reached for that subscriber.
        emitter.onNext(deviceIdFactory.get());
        emitter.onComplete();
    }
}
