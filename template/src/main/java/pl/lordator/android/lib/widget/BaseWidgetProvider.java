package pl.lordator.android.lib.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.PeriodicalUpdater;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

/**
 * Receives broadcast signals (intents) about widget removal, update etc. and forwards them to the presenter.
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider {

    @Inject
    public UpdateNews updateNews;

    @Inject
    public AppWidgetPresenter appWidgetPresenter;

    @Inject
    public WidgetConfigStorage widgetConfigStorage;

    /**
     * updateNews serves as the marker that injection has already run; all three fields are
     * injected together, so checking one is enough.
     */
    private void init(Context context) {
        if (null == updateNews) {
            DI.obtain(context).getAppComponent().inject(this);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // Must run before the presenter is used, because the injected fields are null until the
        // first callback.
        init(context);
        appWidgetPresenter.widgetLayoutSizeChanged(appWidgetId);
    }

    /**
     * Called when widgets are deleted. Notifies the presenter about each removed widget.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Injection happens after the base call and before the presenter is notified for each
        // removed id.
        init(context);

        for (int appWidgetId : appWidgetIds) {
            appWidgetPresenter.widgetRemoved(appWidgetId);
        }
    }

    /**
     * Called when the last widget is removed. Stops all periodical updates.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // No injection here; PeriodicalUpdater is called statically with only the context.
        PeriodicalUpdater.stopAll(context);
    }

    /**
     * triggered whenever widget updates due to system event
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        init(context);
        for (int appWidgetId : appWidgetIds) {
            // Layouts are refreshed first, then periodic updates are scheduled again, on every
            // system update.
            appWidgetPresenter.updateLayout(appWidgetId);
        }
        PeriodicalUpdater.scheduleWidgetUpdates(context);
    }
}
