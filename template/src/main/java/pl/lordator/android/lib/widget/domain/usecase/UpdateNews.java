/*
 * Use case that starts a news refresh for one category by delegating to WidgetContentProvider,
 * returning an Observable of Unit in place of data.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import javax.inject.Inject;

import pl.lordator.android.lib.widget.data.Unit;
import pl.lordator.android.lib.widget.data.WidgetContentProvider;

import rx.Observable;

public class UpdateNews {
    private WidgetContentProvider widgetContentProvider;

    @Inject
    public UpdateNews(WidgetContentProvider widgetContentProvider) {
        this.widgetContentProvider = widgetContentProvider;
    }

    public Observable<Unit> updateNewsForCategory(String category){
        return widgetContentProvider.updateNewsForCategory(category);
    }

}
