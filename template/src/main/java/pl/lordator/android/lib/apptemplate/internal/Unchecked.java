/*
 * Casts a raw Observable to a typed one, and Observable.cast checks each emitted item, reporting a
 * mismatch as ClassCastException through onError.
 */
package pl.lordator.android.lib.apptemplate.internal;

import rx.Observable;

public final class Unchecked {

    private Unchecked() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> cast(Class<T> clazz, Observable o) {
        return o.cast(clazz);
    }
}
