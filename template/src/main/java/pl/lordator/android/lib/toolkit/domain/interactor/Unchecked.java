/*
 * Casts a raw Observable to a typed one; any item not of the given class ends the stream with a
 * ClassCastException error.
 */
package pl.lordator.android.lib.toolkit.domain.interactor;

import rx.Observable;

/**
 * Casts untyped observables to typed ones.
 */
@SuppressWarnings("Unchecked")
public final class Unchecked {

    private Unchecked() {}

    public static <T> Observable<T> cast(Class<T> o, Observable observable) {
        return observable.cast(o);
    }
}
