package pl.lordator.android.lib.widget.domain.model;

/**
 * A category the widget can show: its id is what a widget configuration stores.
 */
public class WidgetCategory {

    private final String id;
    private final String name;

    public WidgetCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
