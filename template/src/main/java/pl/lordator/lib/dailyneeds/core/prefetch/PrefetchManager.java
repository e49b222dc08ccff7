/*
 * Holds one prefetch action per widget type string and runs either one of them or all of them.
 * Registration fills the map. runPrefetch looks up one action. runPrefetchForAllWidgets merges
 * every action and reduces the result to a single completion signal.
 */
package pl.lordator.lib.dailyneeds.core.prefetch;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

/**
 * Keeps prefetch actions registered per widget type and runs them.
 */
@Singleton
public class PrefetchManager {

  /**
   * Registering a type that is already present replaces the previous action.
   */
  private Map<String, PrefetchAction> widgetTypeToWidgetMapping = new HashMap<>();

  @Inject
  public PrefetchManager() {
  }

  private static Unit logPrefetchError(Throwable e) {
    L.e("Failed to complete prefetch for dailyneeds", e);
    return Unit.UNIT;
  }

  private static Observable<Unit> prefetchWidgetData(PrefetchAction widget) {
    return widget.prefetchData().onErrorReturn(PrefetchManager::logPrefetchError);
  }

  public void registerForPrefetchEvents(String widgetType, PrefetchAction widget) {
    widgetTypeToWidgetMapping.put(widgetType, widget);
  }

  public Observable<Unit> runPrefetch(String widgetType) {
    if (widgetTypeToWidgetMapping.containsKey(widgetType)) {
      // Errors from this action reach the subscriber, unlike in runPrefetchForAllWidgets.
      return widgetTypeToWidgetMapping.get(widgetType).prefetchData();
    }
    // An unknown widget type completes at once without emitting anything.
    return Observable.empty();
  }

  public Observable<Unit> runPrefetchForAllWidgets() {
    // flatMap subscribes to every action with its errors turned into Unit. lastOrDefault then
    // emits one Unit after all of them finish, or Unit.UNIT straight away when nothing is
    // registered.
    return Observable.from(widgetTypeToWidgetMapping.values())
        .flatMap(PrefetchManager::prefetchWidgetData)
        .lastOrDefault(Unit.UNIT);
  }

}
