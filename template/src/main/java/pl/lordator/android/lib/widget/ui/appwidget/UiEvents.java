/*
 * BroadcastReceiver for the widget's clicks and content-change broadcasts, plus static builders
 * for the PendingIntents and fill-in Intents that RemoteViewUpdater attaches to widget views.
 * Click intents get an action made of a base action, a colon and the widget id, with extras for
 * the widget, news and category ids. onReceive matches the base action by prefix, reads the
 * extras, injects its dependencies and hands off to AppWidgetPresenter, the host app's click
 * listener from WidgetConfiguration, and AnalyticsProvider.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.analytics.AnalyticsProvider;
import pl.lordator.android.lib.widget.util.PendingIntentSupport;

@SuppressWarnings("PMD.GodClass")
public class UiEvents extends BroadcastReceiver {

    /**
     * The package name serves as the namespace for actions and extras; for example, ACTION_REFRESH
     * is this package followed by ".REFRESH".
     */
    private static final String PREFIX = UiEvents.class.getPackage().getName();

    private static final String ACTION_REFRESH = PREFIX + ".REFRESH";
    private static final String ACTION_NEXT_ITEM = PREFIX + ".NEXT_ITEM";
    private static final String ACTION_PREV_ITEM = PREFIX + ".PREV_ITEM";
    private static final String ACTION_ITEM_CLICKED = PREFIX + ".ITEM_CLICKED";
    private static final String ACTION_CATEGORY_TITLE_CLICKED = PREFIX + ".CATEGORY_TITLE_CLICKED";
    private static final String ACTION_CONTENT_CHANGED = PREFIX + ".CONTENT_CHANGED";

    private static final String EXTRA_WIDGET_ID = PREFIX + ".WIDGET_ID";
    private static final String EXTRA_NEWS_ID = PREFIX + ".NEWS_ID";
    private static final String EXTRA_CATEGORY_ID = PREFIX + ".CATEGORY_ID";

    /**
     * Set by injection inside onReceive, so they are null before that call.
     */
    @Inject public AppWidgetPresenter appWidgetPresenter;
    @Inject public WidgetConfiguration widgetConfiguration;
    @Inject public AnalyticsProvider analyticsProvider;

    @SuppressWarnings("checkstyle:emptylineseparator")
    public UiEvents() {}
    
    //region actions

    private void actionContentChangedOnWidget(int widgetId, String categoryId) {
        // widgetId is not used here; broadcasts from sendOnContentChanged carry no widget extra,
        // so it arrives as -1. The presenter updates every widget for the category, and each of
        // those widgets then gets its once-a-day refresh tracking call.
        if (categoryId != null) {
            appWidgetPresenter.updateWidgetsForGivenCategory(categoryId);
            for (pl.lordator.android.lib.widget.domain.model.WidgetConfiguration widget
                    : appWidgetPresenter.widgetConfigStorage.widgetsForCategory(categoryId)) {
                analyticsProvider.trackRefreshOnceOfDay(widget.getWidgetId());
            }
        } else {
            L.e("Received update content without category id");
        }
    }

    private void actionItemClickedOnWidget(String newsId, String categoryId) {
        // Both ids are required; with either one missing, the host listener is not called and
        // nothing is tracked.
        if (newsId != null && categoryId != null) {
            widgetConfiguration.getOnWidgetItemClicked().onWidgetClicked(newsId, categoryId);
            analyticsProvider.trackDetailFromWidget();
        } else {
            L.e("Received open intent without news id or categoryId");
        }
    }

    private void actionNextItemOnWidget(int widgetId) {
        appWidgetPresenter.displayNextItem(widgetId);
        analyticsProvider.trackWidgetArrowForward();
    }

    private void actionPrevItemOnWidget(int widgetId) {
        appWidgetPresenter.displayPrevItem(widgetId);
        analyticsProvider.trackWidgetArrowBack();
    }

    private void actionRefreshWidget(int widgetId) {
        appWidgetPresenter.refreshWidget(widgetId);
        analyticsProvider.trackWidgetRefresh(widgetId);
    }

    //endregion

    private static PendingIntent createPendingIntent(Context context, int widgetId, String action) {
        // The request code is always 0 and FLAG_UPDATE_CURRENT is set, so PendingIntents differ
        // only through their Intent, and the widget id in the action keeps widgets apart. A null
        // action, as used for the item template, leaves the action unset.
        return PendingIntentSupport.getBroadcast(
                context,
                0,
                decorIntentWithExtras(new Intent(context, UiEvents.class), widgetId, action, null, null),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    @NonNull
    private static Intent decorIntentWithExtras(Intent intent, int widgetId, String action, String newsId, String categoryId) {
        if (action != null) {
            intent.setAction(action + ":" + widgetId);
        }

        intent.putExtra(EXTRA_WIDGET_ID, widgetId);

        if (newsId != null) {
            intent.putExtra(EXTRA_NEWS_ID, newsId);
        }

        if (categoryId != null) {
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        }

        return intent;
    }

    public static PendingIntent onCategoryTitleClicked(Context context, int widgetId, String categoryId) {
        return PendingIntentSupport.getBroadcast(
                context,
                0,
                decorIntentWithExtras(new Intent(context, UiEvents.class), widgetId, ACTION_CATEGORY_TITLE_CLICKED, null, categoryId),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * Fill-in Intent with no component: merged into the row template, it supplies the action and
     * the category extra.
     */
    public static Intent onCategoryTitleClickedIntent(int widgetId, String categoryId) {
        return decorIntentWithExtras(new Intent(), widgetId, ACTION_CATEGORY_TITLE_CLICKED, null, categoryId);
    }

    public static Intent onItemClickedIntent(int widgetId, String newsId, String categoryId) {
        return decorIntentWithExtras(new Intent(), widgetId, ACTION_ITEM_CLICKED, newsId, categoryId);
    }

    /**
     * Template for list rows: it carries the component and the widget id but no action, because
     * Intent.fillIn only copies an action into an intent whose action is null.
     */
    public static PendingIntent onItemClickedTemplate(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, null);
    }

    public static PendingIntent onNextItemClicked(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, ACTION_NEXT_ITEM);
    }

    public static PendingIntent onPrevItemClicked(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, ACTION_PREV_ITEM);
    }

    public static PendingIntent onRefreshClicked(Context context, int widgetId) {
        return createPendingIntent(context, widgetId, ACTION_REFRESH);
    }

    /**
     * Plain explicit broadcast with no id suffix and no widget extra; onReceive still matches it
     * by prefix and handles it per category.
     */
    public static void sendOnContentChanged(Context context, String categoryId) {
        Intent intent = new Intent(context, UiEvents.class);
        intent.setAction(ACTION_CONTENT_CHANGED);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        context.sendBroadcast(intent);
    }

    @Override
    @SuppressWarnings("PMD.UselessParentheses")
    public void onReceive(Context context, Intent intent) {
        intent.toString();

        String action = intent.getAction();
        // A missing widget extra yields -1.
        int widgetId = intent.getIntExtra(EXTRA_WIDGET_ID, -1);
        String newsId = intent.getStringExtra(EXTRA_NEWS_ID);
        String categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID);

        // Intents without an action return before any injection takes place.
        if(action == null) {
            return;
        }

        // Injection runs on each delivery, before any handler reads the @Inject fields.
        DI.obtain(context).getAppComponent().inject(this);

        // startsWith matches despite the ":widgetId" suffix. No base action is a prefix of
        // another, so branch order does not change the result, and unknown actions do nothing.
        if (action.startsWith(ACTION_NEXT_ITEM)) {
            actionNextItemOnWidget(widgetId);
        } else if (action.startsWith(ACTION_PREV_ITEM)) {
            actionPrevItemOnWidget(widgetId);
        } else if (action.startsWith(ACTION_REFRESH)) {
            actionRefreshWidget(widgetId);
        } else if (action.startsWith(ACTION_ITEM_CLICKED)) {
            actionItemClickedOnWidget(newsId, categoryId);
        } else if (action.startsWith(ACTION_CATEGORY_TITLE_CLICKED)) {
            // A null category is dropped without a call.
            if(categoryId != null) {
                widgetConfiguration.getOnWidgetItemClicked().onWidgetCategoryClicked(categoryId);
            }
        } else if (action.startsWith(ACTION_CONTENT_CHANGED)) {
            actionContentChangedOnWidget(widgetId, categoryId);
        }

    }
}
