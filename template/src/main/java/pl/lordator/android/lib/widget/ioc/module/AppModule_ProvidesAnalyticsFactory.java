/*
 * Factory that returns the analytics object from the module each time get() is called. The static
 * provider method does the same work for callers holding only a module.
 */
package pl.lordator.android.lib.widget.ioc.module;

import pl.lordator.android.lib.analytics.onet.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  public AppModule_ProvidesAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvidesAnalyticsFactory(module);
  }

  public static Analytics providesAnalytics(AppModule module) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.providesAnalytics());
  }

  @Override
  public Analytics get() {
    return providesAnalytics(module);
  }
}
