package pl.lordator.android.lib.widget;

import androidx.annotation.NonNull;

/**
 * Implemented by the Application: the widget library takes its configuration from there.
 */
public interface WidgetConfigurationProvider {

    @NonNull
    WidgetConfiguration widgetConfiguration();
}
