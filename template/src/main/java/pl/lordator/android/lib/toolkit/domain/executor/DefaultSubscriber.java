package pl.lordator.android.lib.toolkit.domain.executor;

import pl.lordator.android.lib.toolkit.basic.L;

import rx.Subscriber;

/**
 * Default subscriber base class to be used whenever you want default error handling: errors are logged,
 * all other events are ignored.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        // no-op
    }

    /**
     * Errors are only logged, never rethrown, so a failed stream ends quietly; override to react
     * to failures.
     */
    @Override
    public void onError(final Throwable e) {
        L.e("Error in DefaultSubscriber ", e);
    }

    /**
     * Items are dropped; subclasses override this to consume results.
     */
    @Override
    public void onNext(final T t) {
        // no-op
    }
}
