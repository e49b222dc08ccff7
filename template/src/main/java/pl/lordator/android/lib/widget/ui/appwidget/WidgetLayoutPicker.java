/*
 * Caches each widget's layout type, which it reads from that widget's stored configuration on
 * first request, and hands out fixed layout resources for the widget frame and for its item, error
 * and loading rows. The type is looked up by widget id in an in-memory sparse array while the
 * object's lock is held. invalidate drops one entry so that the next request reads the storage
 * again. Each layout getter returns its own fixed resource whatever widget id it is given.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;

/**
 * Picks the layouts of a widget from the layout type saved with its configuration. The type is
 * remembered per widget until invalidate.
 */
public class WidgetLayoutPicker {

    private final Context context;
    private final WidgetConfigStorage widgetConfigStorage;
    /**
     * Maps widget id to layout type; getWidgetLayoutType fills it lazily and invalidate empties it
     * one id at a time.
     */
    private final SparseArray<WidgetLayoutType> layoutTypes = new SparseArray<>();

    @Inject
    public WidgetLayoutPicker(Context context, WidgetConfigStorage widgetConfigStorage) {
        this.context = context;
        this.widgetConfigStorage = widgetConfigStorage;
    }

    @Nullable
    public synchronized WidgetLayoutType getWidgetLayoutType(int widgetId) {
        WidgetLayoutType type = layoutTypes.get(widgetId);
        // A widget with no stored configuration gets null and nothing is cached, so storage is
        // asked again on the next call.
        if (type == null) {
            WidgetConfiguration configuration = widgetConfigStorage.getWidgetConfiguration(widgetId);
            if (configuration != null) {
                type = configuration.getDefaultLayoutType();
                layoutTypes.put(widgetId, type);
            }
        }
        return type;
    }

    /**
     * Call this after a widget's configuration changes so that the next lookup reads the new
     * default type.
     */
    public synchronized void invalidate(int widgetId) {
        layoutTypes.remove(widgetId);
    }

    @LayoutRes
    public int get(int widgetId) {
        return R.layout.mobsdk_widget_frame;
    }

    @LayoutRes
    public int getItemLayout(int widgetId) {
        return R.layout.mobsdk_widget_item;
    }

    @LayoutRes
    public int getItemErrorLayout(int widgetId) {
        return R.layout.mobsdk_widget_item_error;
    }

    @LayoutRes
    public int getItemLoadingLayout(int widgetId) {
        return R.layout.mobsdk_widget_item_loading;
    }
}
