/*
 * Use case that exposes the category list by delegating to WidgetContentProvider.getCategories().
 * It passes the Observable through unchanged and takes no cache flag of its own.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;

import rx.Observable;

public class GetCategories {

    private WidgetContentProvider widgetContentProvider;

    @Inject
    public GetCategories(WidgetContentProvider widgetContentProvider) {
        this.widgetContentProvider = widgetContentProvider;
    }

    public Observable<List<WidgetCategory>> getCategories() {
        return widgetContentProvider.getCategories();
    }
}
