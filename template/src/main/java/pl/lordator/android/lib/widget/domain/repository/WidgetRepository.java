/*
 * Contract for loading widget categories and the news of one category, each as an Observable list,
 * with a boolean skipCache flag.
 */
package pl.lordator.android.lib.widget.domain.repository;

import java.util.List;

import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;

import rx.Observable;

public interface WidgetRepository {
    Observable<List<WidgetCategory>> getCategories(boolean skipCache);
    Observable<List<WidgetNews>> getNews(String category, boolean skipCache);
}
