/*
 * Use case that delegates to the shared WidgetContentProvider and returns its Observable of the
 * current news list for one category, wrapped in the project's Optional type, without changing the
 * stream.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;

public class CurrentNews {

    private WidgetContentProvider widgetContentProvider;

    @Inject
    public CurrentNews(WidgetContentProvider widgetContentProvider) {
        this.widgetContentProvider = widgetContentProvider;
    }

    public Observable<Optional<WidgetNewsList>> getCurrentNewsForCategory(String category) {
        return widgetContentProvider.currentNewsForCategory(category);
    }
}
