/*
 * Contract for a component that prefetches data, reporting completion through an Observable of
 * Unit.
 */
package pl.lordator.lib.dailyneeds.core.prefetch;

import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public interface PrefetchAction {

  Observable<Unit> prefetchData();

}
