/*
 * Creates one list adapter for each bound intent, passing it the application context and the
 * widget id carried in the intent's extras.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Serves the rows of one widget's news list.
 */
public class WidgetViewService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // An intent without the widget id extra yields INVALID_APPWIDGET_ID.
        return new WidgetAdapter(getApplicationContext(),
                intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
    }
}
