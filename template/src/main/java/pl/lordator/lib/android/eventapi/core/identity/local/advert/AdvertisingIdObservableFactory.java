/*
 * Wraps AdvertisingIdFactory in a cold Observable, so the id is looked up at subscription time and
 * not when get is called. defer runs createSubscription for each subscriber. That returns a
 * hand-written ObservableSource, which runs emitValue synchronously on the subscribing thread.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.advert;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class AdvertisingIdObservableFactory implements Factory<Observable<String>> {

    private final AdvertisingIdFactory advertisingIdFactory;

    @Inject
    public AdvertisingIdObservableFactory(AdvertisingIdFactory advertisingIdFactory) {
        this.advertisingIdFactory = advertisingIdFactory;
    }

    @Override
    public Observable<String> get() {
        // Because of defer, two subscriptions to the same Observable cause two separate
        // advertisingIdFactory.get calls.
        return Observable.defer(this::createSubscription);
    }

    private ObservableSource<String> createSubscription() throws Exception {
        return this::emitValue;
    }

    // Emits the current advertising id once per subscriber, then completes.
    private void emitValue(Observer<? super String> emitter) {
        // The Observer contract needs onSubscribe before any onNext. An empty Disposable means
        // disposing cannot stop the synchronous emission that follows.
        emitter.onSubscribe(Disposables.empty());
        emitter.onNext(advertisingIdFactory.get());
        emitter.onComplete();
    }
}
