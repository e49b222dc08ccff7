package pl.lordator.android.lib.apptemplate.widget;

import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;
import pl.lordator.android.lib.widget.ui.configuration.WidgetSettingsActivity;

/**
 * Lets the user pick the category of a news widget being added.
 */
public class AppTemplateWidgetSettingsActivity extends WidgetSettingsActivity {

    @Override
    public WidgetLayoutType getLayoutType() {
        return WidgetLayoutType.NEWS;
    }
}
