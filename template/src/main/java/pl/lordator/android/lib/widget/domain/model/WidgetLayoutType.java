package pl.lordator.android.lib.widget.domain.model;

/**
 * The widget's look; its name goes into the widget analytics event names.
 */
public enum WidgetLayoutType {
    NEWS
}
