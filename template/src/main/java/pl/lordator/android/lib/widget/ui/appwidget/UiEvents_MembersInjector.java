/*
 * Sets the three @Inject fields of a UiEvents instance, taking one value from each provider.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.analytics.AnalyticsProvider;

public final class UiEvents_MembersInjector implements MembersInjector<UiEvents> {
  private final Provider<AppWidgetPresenter> appWidgetPresenterProvider;

  private final Provider<WidgetConfiguration> widgetConfigurationProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public UiEvents_MembersInjector(Provider<AppWidgetPresenter> appWidgetPresenterProvider,
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.appWidgetPresenterProvider = appWidgetPresenterProvider;
    this.widgetConfigurationProvider = widgetConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Wraps the three providers; equivalent to calling the constructor.
   */
  public static MembersInjector<UiEvents> create(
      Provider<AppWidgetPresenter> appWidgetPresenterProvider,
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new UiEvents_MembersInjector(
        appWidgetPresenterProvider, widgetConfigurationProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(UiEvents instance) {
    injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
    injectWidgetConfiguration(instance, widgetConfigurationProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * These static setters write the public fields directly, so they can be used without a provider
   * when the values are already at hand.
   */
  public static void injectAppWidgetPresenter(UiEvents instance,
      AppWidgetPresenter appWidgetPresenter) {
    instance.appWidgetPresenter = appWidgetPresenter;
  }

  public static void injectWidgetConfiguration(UiEvents instance,
      WidgetConfiguration widgetConfiguration) {
    instance.widgetConfiguration = widgetConfiguration;
  }

  public static void injectAnalyticsProvider(UiEvents instance,
      AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
