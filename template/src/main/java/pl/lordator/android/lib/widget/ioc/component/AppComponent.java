/*
 * Declares the dependency graph built from AppModule within one Singleton scope. Each inject
 * method fills the fields of an object the caller already made. widgetConfiguration hands out the
 * configuration directly.
 */
package pl.lordator.android.lib.widget.ioc.component;

import javax.inject.Singleton;

import dagger.Component;
import pl.lordator.android.lib.widget.BaseWidgetProvider;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.PeriodicalUpdater;
import pl.lordator.android.lib.widget.ioc.module.AppModule;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetAdapter;
import pl.lordator.android.lib.widget.ui.configuration.WidgetSettingsActivity;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(BaseWidgetProvider baseWidgetProvider);

    void inject(PeriodicalUpdater periodicalUpdater);

    void inject(WidgetAdapter widgetAdapter);

    void inject(UiEvents uiEvents);

    void inject(WidgetSettingsActivity widgetSettingsActivity);

    /**
     * Lets code that does not use field injection read the configuration from the graph.
     */
    WidgetConfiguration widgetConfiguration();
}
