/*
 * Builds and pushes RemoteViews for a home-screen app widget: the frame with its category header,
 * prev/next arrows and refresh control, and the views for each row of the widget's list. Every
 * layout id comes from WidgetLayoutPicker for the given widget id, and every click target is a
 * PendingIntent or fill-in Intent from UiEvents. setWidgetLayout is the only method that attaches
 * the remote list adapter and the row click template, so it has to run before the partial updates
 * in fillWidgetWithData and showRefreshingIndicator. Row images are fetched through the Fresco
 * pipeline and waited for synchronously.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.data.WidgetException;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetItem;

public class RemoteViewUpdater {

    /**
     * Upper bound on how long getBitmap blocks for one image; once it passes, the stored reference
     * is read as it is, which stays null unless a result already arrived.
     */
    private static final int IMAGE_LOADING_TIMEOUT_SECONDS = 4;

    /**
     * Used for the package name of every RemoteViews, for AppWidgetManager and for building the
     * click intents.
     */
    private Context context;

    private final WidgetLayoutPicker widgetLayoutPicker;

    @Inject public RemoteViewUpdater(Context context, WidgetLayoutPicker widgetLayoutPicker) {
        this.context = context;
        this.widgetLayoutPicker = widgetLayoutPicker;
    }

    /**
     * Turns Fresco's asynchronous fetch into a blocking call: the subscriber stores a bitmap and
     * releases the latch, and the caller waits for it. Returns null for a null uri, a failed load,
     * a null result, a timeout or any exception, and the caller then shows the placeholder
     * instead.
     */
    private Bitmap getBitmap(Uri image) {
        if (image == null) {
            return null;
        }

        try {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            AtomicReference<Bitmap> bitmapAtomicReference = new AtomicReference<>();

            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(image).build();

            DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                    .fetchDecodedImage(imageRequest, new Object());

            // CallerThreadExecutor runs these callbacks on whichever pipeline thread delivers the
            // result rather than on this waiting thread, so the await below can be woken.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(Bitmap bitmap) {
                    if (bitmap != null) {
                        // The bitmap handed to this callback is only guaranteed valid inside it,
                        // so an immutable copy with the same config is stored and outlives the
                        // pipeline's reference.
                        bitmapAtomicReference.set(bitmap.copy(bitmap.getConfig(), false));
                    }
                    // The latch is counted down for a null bitmap too, so the waiter returns null
                    // at once instead of sitting out the timeout.
                    countDownLatch.countDown();
                }

                @Override
                public void onFailureImpl(com.facebook.datasource.DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // On failure the latch is released with nothing stored, so the result is null.
                    countDownLatch.countDown();
                }
            }, CallerThreadExecutor.getInstance());

            // The boolean returned by await is not used; an InterruptedException goes to the catch
            // below and gives null.
            countDownLatch.await(IMAGE_LOADING_TIMEOUT_SECONDS, TimeUnit.SECONDS);

            return bitmapAtomicReference.get();
        } catch (Exception e) {
            L.e("failed to load image", e);
        }
        return null;
    }

    /**
     * Shows either the refresh button or the progress indicator, never both: true hides
     * widget_refresh and shows the progress view, false does the opposite. swapIcon only ever
     * switches the refresh icon to ic_refresh_gray, and no method in this class sets it back.
     */
    private void updateRefreshingIndicator(RemoteViews remoteViews, boolean isRefreshing, boolean swapIcon) {
        remoteViews.setViewVisibility(R.id.widget_refresh, isRefreshing ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_refresh_progress_indicator, isRefreshing ? View.VISIBLE : View.GONE);
        if(swapIcon) {
            remoteViews.setImageViewResource(R.id.widget_refresh, R.drawable.ic_refresh_gray);
        }
    }

    /**
     * Full update with only the bare widget layout: updateAppWidget replaces whatever the widget
     * showed, so no adapter, click handler or text set by the other methods remains.
     */
    public void displayConfigurationNotFound(int widgetId) {
        RemoteViews remoteViews = widgetView(widgetId);
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews);
    }

    /**
     * Refreshes the frame around the list for one widget, then asks the list to reload its rows.
     */
    public void fillWidgetWithData(int widgetId, WidgetContainer widgetContainer) {
        RemoteViews remoteViews = widgetView(widgetId);

        // The arrows are visible only for DATA; any other type, such as ERROR, hides both, though
        // their click intents are still attached.
        boolean hasData = widgetContainer.getType() == WidgetContainer.Type.DATA;
        int visibility = hasData ? View.VISIBLE: View.GONE;
        remoteViews.setViewVisibility(R.id.widget_prev_item, visibility);
        remoteViews.setViewVisibility(R.id.widget_next_item, visibility);
        remoteViews.setOnClickPendingIntent(R.id.widget_prev_item, UiEvents.onPrevItemClicked(context, widgetId));
        remoteViews.setOnClickPendingIntent(R.id.widget_next_item, UiEvents.onNextItemClicked(context, widgetId));

        remoteViews.setOnClickPendingIntent(R.id.widget_refresh, UiEvents.onRefreshClicked(context, widgetId));

        // The container's category id goes into the header broadcast; UiEvents ignores a header
        // click whose category is null.
        remoteViews.setOnClickPendingIntent(R.id.widget_category_title_bar,
                UiEvents.onCategoryTitleClicked(context, widgetId, widgetContainer.getCategoryId()));

        remoteViews.setTextViewText(R.id.widget_category, widgetContainer.getTitle());
        remoteViews.setImageViewResource(R.id.widget_icon, widgetContainer.getIcon());

        // Ends the refreshing state started by showRefreshingIndicator; for an ERROR container the
        // refresh icon is also swapped to the gray drawable.
        updateRefreshingIndicator(remoteViews, false, widgetContainer.getType() == WidgetContainer.Type.ERROR);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // A partial update merges into the current views, so the adapter and template from
        // setWidgetLayout survive. The notify call then makes the list's RemoteViewsFactory run
        // onDataSetChanged and rebuild its rows.
        appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews);
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_adapter_view);
    }

    /**
     * Row shown in place of data. With a null error the layout's own message text stays; a
     * WidgetException supplies its user-facing message in place of getMessage().
     */
    public RemoteViews getWidgetItemErrorView(int widgetId, Throwable error) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), widgetLayoutPicker.getItemErrorLayout(widgetId));
        if (error != null) {
            String errorMessage = error.getMessage();
            if (error instanceof WidgetException) {
                errorMessage = ((WidgetException) error).getUserErrorMessage();
            }
            remoteViews.setTextViewText(R.id.widget_item_error_message, errorMessage);
        }
        return remoteViews;
    }

    /**
     * Builds one list row. getBitmap runs on the calling thread, so each row with an image can
     * block for up to the four-second timeout.
     */
    public RemoteViews getWidgetItemFilledWithData(int widgetId, WidgetItem widgetItem) {
        RemoteViews view = new RemoteViews(context.getPackageName(), widgetLayoutPicker.getItemLayout(widgetId));

        view.setTextViewText(R.id.widget_item_title, widgetItem.getTitle());
        view.setTextViewText(R.id.widget_item_category, widgetItem.getCategory());

        // A null age hides the time view and blanks its text; otherwise the text is set and the
        // view is made visible.
        if (widgetItem.getNewsAge() != null) {
            view.setTextViewText(R.id.widget_item_time, widgetItem.getNewsAge());
            view.setViewVisibility(R.id.widget_item_time, View.VISIBLE);
        } else {
            view.setTextViewText(R.id.widget_item_time, "");
            view.setViewVisibility(R.id.widget_item_time, View.GONE);
        }

        view.setImageViewResource(R.id.widget_item_icon, widgetItem.getWidgetIconDrawable());

        // With a bitmap, the image shows and the placeholder container hides; a null result (no
        // uri, failure or timeout) shows the item's placeholder drawable instead.
        Bitmap itemImage = getBitmap(widgetItem.getImage());
        if(itemImage != null){
            view.setViewVisibility(R.id.widget_item_image, View.VISIBLE);
            view.setViewVisibility(R.id.widget_item_placeholder_container, View.GONE);
            view.setImageViewBitmap(R.id.widget_item_image, itemImage);
        } else {
            view.setViewVisibility(R.id.widget_item_image, View.GONE);
            view.setViewVisibility(R.id.widget_item_placeholder_container, View.VISIBLE);
            view.setImageViewResource(R.id.widget_item_placeholder, widgetItem.getImagePlaceholderDrawable());
        }

        // Fill-in intents carry only an action and extras. They are merged into the template set
        // by setWidgetLayout when tapped, so these two views broadcast ITEM_CLICKED or
        // CATEGORY_TITLE_CLICKED with this item's ids.
        view.setOnClickFillInIntent(R.id.widget_item, UiEvents.onItemClickedIntent(widgetId, widgetItem.getNewsId(), widgetItem.getCategoryId()));

        view.setOnClickFillInIntent(R.id.widget_category_title_bar, UiEvents.onCategoryTitleClickedIntent(widgetId, widgetItem.getCategoryId()));

        return view;
    }

    public RemoteViews getWidgetItemLoadingView(int widgetId) {
        return new RemoteViews(context.getPackageName(), widgetLayoutPicker.getItemLoadingLayout(widgetId));
    }

    /**
     * Full update that wires up the list: the layout gets a remote adapter backed by
     * WidgetViewService and the click template that the rows' fill-in intents complete.
     */
    public void setWidgetLayout(int widgetId) {
        RemoteViews remoteViews = widgetView(widgetId);

        Intent svcIntent = new Intent(context, WidgetViewService.class);
        svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Using the intent's own URI form as its data makes the service intents of different
        // widgets unequal under Intent.filterEquals, which ignores extras. Without it, widgets 3
        // and 4 would share one remote adapter.
        svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));

        remoteViews.setRemoteAdapter(R.id.widget_adapter_view, svcIntent);
        remoteViews.setPendingIntentTemplate(R.id.widget_adapter_view,
                UiEvents.onItemClickedTemplate(context, widgetId));


        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    /**
     * Partial update that hides the refresh button and shows the progress indicator;
     * fillWidgetWithData switches them back.
     */
    public void showRefreshingIndicator(int widgetId) {
        RemoteViews remoteViews = widgetView(widgetId);
        updateRefreshingIndicator(remoteViews, true, false);
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, remoteViews);
    }

    /**
     * Each call returns a new RemoteViews on the widget's main layout with no actions set.
     */
    public RemoteViews widgetView(int widgetId) {
        return new RemoteViews(context.getPackageName(), widgetLayoutPicker.get(widgetId));
    }

}
