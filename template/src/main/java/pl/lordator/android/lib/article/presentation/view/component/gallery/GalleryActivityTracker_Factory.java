/*
 * Dagger factory that creates a new GalleryActivityTracker on each get call, using an Analytics
 * instance taken from its provider. create wraps a provider, and newInstance builds a tracker from
 * an Analytics instance directly.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;

public final class GalleryActivityTracker_Factory implements Factory<GalleryActivityTracker> {
  private final Provider<Analytics> analyticsProvider;

  public GalleryActivityTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static GalleryActivityTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new GalleryActivityTracker_Factory(analyticsProvider);
  }

  public static GalleryActivityTracker newInstance(Analytics analytics) {
    return new GalleryActivityTracker(analytics);
  }

  @Override
  public GalleryActivityTracker get() {
    return newInstance(analyticsProvider.get());
  }
}
