package pl.lordator.android.lib.widget.ui.appwidget;

import android.util.SparseArray;

import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;

/**
 * The last content drawn in each widget, shared by the presenter and the row factories.
 */
public final class DataHolder {

    public static final DataHolder instance = new DataHolder();

    private final SparseArray<WidgetContainer> data = new SparseArray<>();

    private DataHolder() {
    }

    public synchronized WidgetContainer getData(int widgetId) {
        return data.get(widgetId);
    }

    public synchronized void setData(int widgetId, WidgetContainer widgetContainer) {
        data.put(widgetId, widgetContainer);
    }
}
