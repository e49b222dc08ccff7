/*
 * Turns an OnetAnalytics into a Tracker through the module's providesTracker. get() takes the
 * instance from onetAnalyticsProvider and passes it with the stored module to the static method,
 * which rejects a null result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public AnalyticsModule_ProvidesTrackerFactory(AnalyticsModule module,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.module = module;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    // Returns whatever onetAnalyticsProvider yields. Tracker and OnetAnalytics are the same object
    // whenever that provider hands out one shared instance.
    return providesTracker(module, onetAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvidesTrackerFactory create(AnalyticsModule module,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new AnalyticsModule_ProvidesTrackerFactory(module, onetAnalyticsProvider);
  }

  /**
   * Usable without a provider; a null from module.providesTracker makes checkNotNullFromProvides
   * throw rather than return.
   */
  public static Tracker providesTracker(AnalyticsModule module, OnetAnalytics onetAnalytics) {
    return Preconditions.checkNotNullFromProvides(module.providesTracker(onetAnalytics));
  }
}
