/*
 * Fills the three dependency fields of an AnalyticsProvider that already exists, taking each value
 * from its own Provider. The constructor or create stores the providers. injectMembers calls get()
 * on each, once per injection and in a fixed order, and hands the results to the static inject
 * methods, which only assign a field. Those static setters can also be called alone with values
 * the caller already holds.
 */
package pl.lordator.android.lib.widget.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;

public final class AnalyticsProvider_MembersInjector implements MembersInjector<AnalyticsProvider> {
  private final Provider<WidgetConfiguration> widgetConfigurationProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  private final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  public AnalyticsProvider_MembersInjector(Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    this.widgetConfigurationProvider = widgetConfigurationProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.widgetLayoutPickerProvider = widgetLayoutPickerProvider;
  }

  public static MembersInjector<AnalyticsProvider> create(
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    return new AnalyticsProvider_MembersInjector(
        widgetConfigurationProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider);
  }

  @Override
  public void injectMembers(AnalyticsProvider instance) {
    // The get() calls happen at injection time, not at construction. If a provider builds a new
    // object on each get(), each injected instance gets its own.
    injectWidgetConfiguration(instance, widgetConfigurationProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
  }

  public static void injectWidgetConfiguration(AnalyticsProvider instance,
      WidgetConfiguration widgetConfiguration) {
    // Writes the field directly, so the field must be visible from this package. Nothing here
    // checks the value for null.
    instance.widgetConfiguration = widgetConfiguration;
  }

  public static void injectWidgetConfigStorage(AnalyticsProvider instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  public static void injectWidgetLayoutPicker(AnalyticsProvider instance,
      WidgetLayoutPicker widgetLayoutPicker) {
    instance.widgetLayoutPicker = widgetLayoutPicker;
  }
}
