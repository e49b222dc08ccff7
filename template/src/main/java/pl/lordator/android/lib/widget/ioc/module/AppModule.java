/*
 * Provides the application context and three objects read from it for dependency injection. The
 * application object must implement WidgetConfigurationProvider. Every provider method is
 * singleton-scoped.
 */
package pl.lordator.android.lib.widget.ioc.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.WidgetConfigurationProvider;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

@dagger.Module
public class AppModule {
    private Context context;

    public AppModule(Context context) {
        // Stores the application context rather than the given one, so a short-lived context
        // passed in is not retained.
        this.context = context.getApplicationContext();
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public WidgetConfiguration provideWidgetConfiguration() {
        // The cast throws ClassCastException when the application does not implement
        // WidgetConfigurationProvider; the two providers below make the same cast.
        return WidgetConfigurationProvider.class.cast(context).widgetConfiguration();
    }

    @Provides
    @Singleton
    public WidgetRepository provideWidgetRepository() {
        return WidgetConfigurationProvider.class.cast(context).widgetConfiguration().getWidgetRepository();
    }

    @Provides
    @Singleton
    public Analytics providesAnalytics() {
        return WidgetConfigurationProvider.class.cast(context).widgetConfiguration().getAnalytics();
    }
}
