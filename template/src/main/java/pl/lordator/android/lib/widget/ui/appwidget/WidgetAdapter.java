/*
 * RemoteViewsFactory that supplies the rows of one widget's list. On each data-set change it takes
 * the widget's WidgetContainer from DataHolder; when none is cached, it fetches the configured
 * category's news synchronously and maps it, falling back to an empty container. Row views come
 * from RemoteViewUpdater: one row per item for DATA, and a single error row for any other type.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.Collections;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;

public class WidgetAdapter implements RemoteViewsService.RemoteViewsFactory {

    private static final int VIEW_TYPES_NUMBER = 3;
    /**
     * DATA with no items makes getCount return 0, so an empty list shows rather than an error row.
     */
    private static final WidgetContainer EMPTY_CONTAINER = WidgetContainer.builder()
            .type(WidgetContainer.Type.DATA)
            .items(Collections.emptyList())
            .build();

    @Inject public RemoteViewUpdater remoteViewUpdater;
    @Inject public Mapper mapper;
    @Inject public CurrentNews currentNews;
    @Inject public WidgetConfigStorage widgetConfigStorage;

    /**
     * Stays empty until onDataSetChanged first runs.
     */
    private WidgetContainer widgetContainer = EMPTY_CONTAINER;
    private int widgetId;

    public WidgetAdapter(Context context, int widgetId) {
        this.widgetId = widgetId;

        // Injected in the constructor so the fields are set before any factory callback.
        DI.obtain(context).getAppComponent().inject(this);
    }

    /**
     * Returns null, and the caller falls back to the empty container, when the widget has no
     * stored configuration (the widget is then switched to its bare layout) or when the fetch
     * throws, for example when single() sees no result or more than one.
     */
    private WidgetContainer forceFetchContent() {
        WidgetConfiguration widgetConfiguration = widgetConfigStorage.getWidgetConfiguration(widgetId);
        if (widgetConfiguration == null) {
            remoteViewUpdater.displayConfigurationNotFound(widgetId);
            return null;
        }

        try {
            return currentNews.getCurrentNewsForCategory(widgetConfiguration.getCategoryId())
                    .flatMap(mapper::toUiModel)
                    .toBlocking()
                    .single();
        } catch (Exception e) {
            L.e("failed to fetch news", e);
        }
        return null;
    }

    @Override
    public int getCount() {
        switch (widgetContainer.getType()) {
            case DATA:
                return widgetContainer.getItems().size();
            default:
                return 1; // error view
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RemoteViews getLoadingView() {
        return remoteViewUpdater.getWidgetItemLoadingView(widgetId);
    }

    @Override
    public RemoteViews getViewAt(int position) {
        switch (widgetContainer.getType()) {
            case DATA:
                // Positions past the item list get the error row, showing the container's error,
                // or the layout's default text when that error is null.
                if (position >= widgetContainer.getItems().size()) {
                    return remoteViewUpdater.getWidgetItemErrorView(widgetId, widgetContainer.getError());
                }
                return remoteViewUpdater.getWidgetItemFilledWithData(widgetId, widgetContainer.getItems().get(position));

            default:
                return remoteViewUpdater.getWidgetItemErrorView(widgetId, widgetContainer.getError());
        }

    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_NUMBER;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataSetChanged() {
        // A cached container takes priority; only when the holder has none is content fetched
        // here, which blocks this call.
        WidgetContainer widgetContainer = DataHolder.instance.getData(widgetId);

        if (widgetContainer == null) {
            widgetContainer = forceFetchContent();

            if (widgetContainer == null) {
                widgetContainer = EMPTY_CONTAINER;
            }
        }

        this.widgetContainer = widgetContainer;
    }

    @Override
    public void onDestroy() {

    }
}
