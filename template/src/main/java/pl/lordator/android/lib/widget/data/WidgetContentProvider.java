/*
 * Supplies news lists for widget categories and keeps the latest result for each category in
 * memory. currentNewsForCategory returns the cached value, or fetches without forcing a refresh
 * when nothing is cached. updateNewsForCategory always forces a refresh, stores it and tells the
 * widget UI that content changed. Each fetch zips the repository news with the matching category
 * entry. Any failure becomes an empty Optional, and that empty value is cached like a normal
 * result.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNewsList;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents;
import pl.lordator.android.lib.widget.util.Optional;

import rx.Observable;

@Singleton
public class WidgetContentProvider {

    @Inject
    public Context context;
    @Inject
    public WidgetRepository widgetRepository;
    /**
     * Guarded by synchronized blocks, since fetches may finish on background threads while readers
     * ask from other threads.
     */
    private final Map<String, Optional<WidgetNewsList>> newsCache = new HashMap<>();

    @Inject
    public WidgetContentProvider() {

    }

    private void cacheNews(String category, Optional<WidgetNewsList> newsList) {

        synchronized (newsCache) {
            newsCache.put(category, newsList);
        }

    }

    /**
     * zip waits for both the news and the category. If no category matches the id, first() errors,
     * and onErrorReturn turns that into an empty Optional, which is then cached.
     */
    private Observable<Optional<WidgetNewsList>> fetchNewsList(String category, boolean forceRefresh) {
        return
                Observable.zip(
                        widgetRepository.getNews(category, forceRefresh),
                        getCategory(category),
                        WidgetContentProvider::buildNewsList
                )
                        .map(Optional::of)
                        .onErrorReturn(e -> Optional.empty())
                        .doOnNext(
                                x -> cacheNews(category, x)
                        );
    }

    private static WidgetNewsList buildNewsList(List widgetNews, WidgetCategory category) {
        return WidgetNewsList.builder()
                .news(widgetNews)
                .category(category)
                .build();
    }

    public Observable<Optional<WidgetNewsList>> currentNewsForCategory(String category) {
        Optional<WidgetNewsList> cached;
        synchronized (newsCache) {
            cached = newsCache.get(category);
        }
        // A cached empty Optional is non-null and counts as a hit, so after a failed fetch this
        // keeps returning empty until updateNewsForCategory replaces it.
        if (cached != null) {
            return Observable.just(cached);
        } else {
            return fetchNewsList(category, false);
        }
    }

    public Observable<List<WidgetCategory>> getCategories() {
        return widgetRepository.getCategories(false);
    }

    /**
     * Emits only the first category whose id equals the argument; later matches are ignored.
     */
    public Observable<WidgetCategory> getCategory(String category) {
        return widgetRepository.getCategories(false)
                .flatMapIterable(x -> x)
                .filter(x -> x.getId().equals(category))
                .first();
    }

    public Observable<Unit> updateNewsForCategory(String category) {

        // Shared so the notification below and the caller's subscription use a single fetch.
        Observable<Optional<WidgetNewsList>> sharedNews =
                fetchNewsList(category, true)
                        .share();

        // Fires the content-changed event for each emitted value, including an empty one, because
        // errors were already turned into empty Optionals upstream.
        sharedNews.subscribe(
                newsList -> sendContentChanged(category, newsList),
                WidgetContentProvider::reportError
        );

        // Callers get Unit values only, which tell them the refresh finished; the list itself
        // reaches readers through the cache.
        return sharedNews.map(WidgetContentProvider::unitOf);
    }

    private static void reportError(Throwable throwable) {
        L.e("Impossibru", throwable);
    }

    /**
     * Only the category id is passed to the UI event; the list is not sent.
     */
    private void sendContentChanged(String category, Optional<WidgetNewsList> newsList) {
        UiEvents.sendOnContentChanged(context, category);
    }

    private static Unit unitOf(Optional<WidgetNewsList> it) {
        return Unit.UNIT;
    }


}
