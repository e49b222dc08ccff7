package pl.lordator.android.lib.widget.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * What the user picked for one widget instance. Plain fields, because WidgetConfigStorage keeps it
 * as JSON through Moshi's reflective adapter.
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class WidgetConfiguration {

    private int widgetId;
    private String categoryId;
    private WidgetLayoutType defaultLayoutType;
}
