/*
 * Holds the widget URL for one list item. The setter rejects null with a NullPointerException, but
 * the constructor stores its argument without a check.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds;

import androidx.annotation.NonNull;

import java.util.Objects;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class DailyneedsWebViewModel extends BaseSneakPeekModel {

    @NonNull
    private String widgetUrl;

    public DailyneedsWebViewModel(@NonNull String widgetUrl) {
        this.widgetUrl = widgetUrl;
    }

    @NonNull
    public String getWidgetUrl() {
        return widgetUrl;
    }

    public void setWidgetUrl(@NonNull String widgetUrl) {
        Objects.requireNonNull(widgetUrl, "widgetUrl is marked non-null but is null");
        this.widgetUrl = widgetUrl;
    }
}
