/*
 * Casts a raw Observable to a typed one with Observable.cast; an emitted item of the wrong type
 * fails with ClassCastException.
 */
package pl.lordator.android.lib.sneak.peek.list.internal;

import rx.Observable;

public class Unchecked {

  @SuppressWarnings("unchecked")
  public static <T> Observable<T> cast(Class<T> clazz, Observable observable) {
    return observable.cast(clazz);
  }
}
