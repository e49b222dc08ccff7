/*
 * Drives home-screen app widgets: it reads each widget's stored configuration, asks the news use
 * cases for a category, maps results to UI containers and hands them to RemoteViewUpdater. Content
 * arrives asynchronously through updateContent and is switched to the main thread. It then passes
 * through onContentLoaded, which compares it with the container kept per widget in DataHolder and
 * decides whether an error may replace what is shown. Navigation methods only partially update the
 * views, and refreshWidget only starts a news update without drawing content.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import static pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer.Type.ERROR;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.data.WidgetException;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class AppWidgetPresenter {
    @Inject
    public Context context;
    @Inject
    public UpdateNews updateNews;
    @Inject
    public CurrentNews currentNews;
    @Inject
    public WidgetConfigStorage widgetConfigStorage;
    @Inject
    public WidgetLayoutPicker widgetLayoutPicker;
    @Inject
    public Mapper mapper;
    @Inject
    public RemoteViewUpdater remoteViewUpdater;

    @Inject
    public AppWidgetPresenter() {
    }

    /**
     * When the new content is rejected, the stored container is redrawn instead. Rejection implies
     * a stored non-error container exists, so the redraw never receives null.
     */
    private void onContentLoaded(int widgetId, WidgetContainer widgetContainer) {
        WidgetContainer latestWidgetItems;
        // DataHolder is shared across calls and widgets, keyed by widget id.
        final DataHolder data = DataHolder.instance;
        WidgetContainer oldWidgetItems = data.getData(widgetId);
        if (shouldWeUpdateWidgetWithNewContent(widgetContainer, oldWidgetItems)) {
            data.setData(widgetId, widgetContainer);
            latestWidgetItems = widgetContainer;
        } else {
            // Only error containers reach this branch, since non-error content is always accepted.
            // For example, a stored DATA container plus a non-fatal WidgetException leaves the
            // news on screen and only logs.
            L.e("did not display widget error: " + widgetContainer.getType(), widgetContainer.getError());
            latestWidgetItems = oldWidgetItems;
        }
        remoteViewUpdater.fillWidgetWithData(widgetId, latestWidgetItems);
    }

    /**
     * Non-error content always replaces. A fatal WidgetException error always replaces. Any other error
     * replaces only when nothing is stored or the stored container is itself an error.
     */
    private boolean shouldWeUpdateWidgetWithNewContent(WidgetContainer newContent, WidgetContainer currentContent) {
        boolean shouldDisplayNewContent;
        if (newContent.getType() == ERROR) {
            final Throwable error = newContent.getError();
            if (error instanceof WidgetException) {
                shouldDisplayNewContent = ((WidgetException) error).isFatal()
                        || currentContent == null || currentContent.getType() == ERROR;
            } else {
                shouldDisplayNewContent = currentContent == null || currentContent.getType() == ERROR;
            }
        } else {
            shouldDisplayNewContent = true;
        }
        return shouldDisplayNewContent;
    }

    private void updateContent(int widgetId, Observable<Optional<WidgetNewsList>> widgetContentObservable) {
        // A null stream means there is nothing to load; the widget is left unchanged.
        if (widgetContentObservable == null) {
            return;
        }
        // Each emitted Optional becomes one UI container. Results are moved to the main thread
        // before touching views, and stream errors are only logged, so the widget keeps its last
        // state.
        widgetContentObservable.flatMap(this.mapper::toUiModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onContentLoaded(widgetId, result),
                        AppWidgetPresenter::logUpdateFailure);
    }

    public void displayNextItem(int widgetId) {
        // Only the adapter view's flip is sent through a partial update, leaving the widget's
        // other views as they are.
        RemoteViews partialViews = remoteViewUpdater.widgetView(widgetId);
        partialViews.showNext(R.id.widget_adapter_view);
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, partialViews);
    }

    public void displayPrevItem(int widgetId) {
        RemoteViews partialViews = remoteViewUpdater.widgetView(widgetId);
        partialViews.showPrevious(R.id.widget_adapter_view);
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, partialViews);
    }

    /**
     * Without a stored configuration the widget shows a not-found state. Otherwise it shows the
     * indicator and starts an update, and this method draws no news itself.
     */
    public void refreshWidget(int widgetId) {
        WidgetConfiguration widgetConfiguration = widgetConfigStorage.getWidgetConfiguration(widgetId);
        if (widgetConfiguration != null) {
            remoteViewUpdater.showRefreshingIndicator(widgetId);
            updateNews.updateNewsForCategory(widgetConfiguration.getCategoryId());
        } else {
            remoteViewUpdater.displayConfigurationNotFound(widgetId);
        }
    }

    public void updateLayout(int widgetId) {
        WidgetConfiguration widgetConfiguration = widgetConfigStorage.getWidgetConfiguration(widgetId);
        if (widgetConfiguration != null) {
            remoteViewUpdater.setWidgetLayout(widgetId);
            updateContent(widgetConfiguration.getWidgetId(),
                    currentNews.getCurrentNewsForCategory(widgetConfiguration.getCategoryId()));
        } else {
            remoteViewUpdater.displayConfigurationNotFound(widgetId);
        }
    }

    public void updateWidgetsForGivenCategory(String categoryId) {
        // Each widget configured for the category gets its own subscription; when no widgets
        // match, nothing happens.
        for (WidgetConfiguration widgetConfiguration : widgetConfigStorage.widgetsForCategory(categoryId)) {
            updateContent(
                    widgetConfiguration.getWidgetId(),
                    currentNews.getCurrentNewsForCategory(widgetConfiguration.getCategoryId())
            );
        }
    }

    public void widgetLayoutSizeChanged(int widgetId) {
        // The picker's entry for this widget is invalidated before updateLayout sets the layout
        // again.
        widgetLayoutPicker.invalidate(widgetId);
        updateLayout(widgetId);
    }

    public void widgetRemoved(int widgetToRemove) {
        widgetConfigStorage.removeWidgetConfiguration(widgetToRemove);
    }

    /**
     * Error handler for the content stream; it logs and does nothing else.
     */
    private static void logUpdateFailure(Throwable error) {
        logImpossible(error);
    }

    private static void logImpossible(Throwable error) {
        L.e("Impossibru", error);
    }
}
