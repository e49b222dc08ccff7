/*
 * Turns a news result for one category into the container shown by the widget, and toUiModel emits
 * exactly one WidgetContainer. For a successful result, each news entry is mapped to a WidgetItem
 * carrying the category's name and id, and the items are collected into a list and wrapped in a
 * DATA container. A failed result becomes an ERROR container carrying its error. Missing image
 * URLs and times map to null fields.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import static pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer.Type.DATA;
import static pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer.Type.ERROR;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.R;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetContainer;
import pl.lordator.android.lib.widget.ui.appwidget.model.WidgetItem;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;

public class Mapper {
    /**
     * Needed only for formatting news times; it must be injected before toUiModel maps any news
     * that has a time.
     */
    @Inject
    public Context context;

    @Inject
    public Mapper() {
    }

    public Observable<WidgetContainer> toUiModel(Optional<WidgetNewsList> optionalWidgetList) {
        if (optionalWidgetList.isSuccess()) {
            WidgetNewsList widgetNewsList = optionalWidgetList.getResult();
            // toList waits for all items and emits one list, so the stream yields a single
            // container. An empty news list gives a DATA container with zero items.
            return Observable.from(widgetNewsList.getNews())
                    .map(widget -> toItem(widgetNewsList, widget))
                    .toList()
                    .map(items -> toContainer(widgetNewsList, items));
        } else {
            // A failure is turned into data rather than an Observable error, so subscribers see it
            // through onNext, not through their error handler.
            return Observable.just(WidgetContainer.builder()
                    .type(ERROR)
                    .error(optionalWidgetList.getError())
                    .build());
        }
    }

    private WidgetContainer toContainer(WidgetNewsList widgetNewsList, List<WidgetItem> widgetItems) {
        return createWidgetContainer(widgetNewsList.getCategory(), widgetItems);
    }

    private WidgetContainer createWidgetContainer(WidgetCategory category, List<WidgetItem> items) {
        return WidgetContainer.builder()
                .type(DATA)
                .items(items)
                .title(category.getName())
                .icon(R.drawable.mobsdk_widget_icon)
                .categoryId(category.getId())
                .build();
    }

    private WidgetItem toItem(WidgetNewsList widgetNewsList, WidgetNews widget) {
        return createWidgetItem(widgetNewsList.getCategory(), widget);
    }

    /**
     * The item takes its category from the list, not from the news entry, so all items in one
     * container share one category.
     */
    private WidgetItem createWidgetItem(WidgetCategory category, WidgetNews widgetNews) {
        return WidgetItem.builder()
                .newsId(widgetNews.getId())
                .title(widgetNews.getTitle())
                .category(category.getName())
                .categoryId(category.getId())
                .newsAge(parseNewsTime(widgetNews.getTime()))
                .image(parseImage(widgetNews.getImageUrl()))
                .imagePlaceholderDrawable(R.drawable.mobsdk_widget_image_placeholder)
                .widgetIconDrawable(R.drawable.mobsdk_widget_icon)
                .build();
    }

    private Uri parseImage(String imageUrl) {
        if (imageUrl == null) {
            return null;
        }
        return Uri.parse(imageUrl);
    }

    @Nullable
    private String parseNewsTime(@Nullable Date widgetNewsTime) {
        if (widgetNewsTime == null) {
            return null;
        }
        return DateToStringConverter.convert(context,widgetNewsTime);
    }
}
