/*
 * Dagger Factory that builds AnalyticsProvider: it creates the object with its no-argument
 * constructor, then fills its three injected fields from the providers given to create or to the
 * constructor.
 */
package pl.lordator.android.lib.widget.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;

public final class AnalyticsProvider_Factory implements Factory<AnalyticsProvider> {
    /**
     * Each provider is asked for a fresh value on every get call, so any scoping of these
     * dependencies is up to the providers themselves.
     */
    private final Provider<WidgetConfiguration> widgetConfigurationProvider;

    private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

    private final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

    public AnalyticsProvider_Factory(Provider<WidgetConfiguration> widgetConfigurationProvider,
                                     Provider<WidgetConfigStorage> widgetConfigStorageProvider, Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
        this.widgetConfigurationProvider = widgetConfigurationProvider;
        this.widgetConfigStorageProvider = widgetConfigStorageProvider;
        this.widgetLayoutPickerProvider = widgetLayoutPickerProvider;
    }

    public static AnalyticsProvider_Factory create(
            Provider<WidgetConfiguration> widgetConfigurationProvider,
            Provider<WidgetConfigStorage> widgetConfigStorageProvider,
            Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
        return new AnalyticsProvider_Factory(widgetConfigurationProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider);
    }

    /**
     * Returns a bare instance whose injected fields are still null; its tracking methods need all
     * three fields injected first.
     */
    public static AnalyticsProvider newInstance() {
        return new AnalyticsProvider();
    }

    @Override
    public AnalyticsProvider get() {
        AnalyticsProvider instance = newInstance();
        AnalyticsProvider_MembersInjector.injectWidgetConfiguration(instance, widgetConfigurationProvider.get());
        AnalyticsProvider_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
        AnalyticsProvider_MembersInjector.injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
        return instance;
    }
}
