/*
 * Wraps DeviceIdFactory in a cold Observable that looks up the device id at subscription time.
 * defer runs createSubscription for each subscriber. That builds an Observable.create source,
 * whose emitValue pushes the id through the emitter.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableEmitter;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class DeviceIdObservableFactory implements Factory<Observable<String>> {

    private final DeviceIdFactory deviceIdFactory;

    @Inject
    public DeviceIdObservableFactory(DeviceIdFactory deviceIdFactory) {

        this.deviceIdFactory = deviceIdFactory;
    }

    @Override
    public Observable<String> get() {
        return Observable.defer(this::createSubscription);
    }

    private ObservableSource<String> createSubscription() throws Exception {
        // Observable.create supplies the Disposable itself. It also routes any exception thrown
        // inside emitValue to onError, so a failing lookup ends the stream with an error instead
        // of escaping subscribe.
        return Observable.create(this::emitValue);
    }

    // Emits the current device id once per subscriber, then completes.
    private void emitValue(ObservableEmitter<String> emitter) {
        emitter.onNext(deviceIdFactory.get());
        emitter.onComplete();
    }
}
