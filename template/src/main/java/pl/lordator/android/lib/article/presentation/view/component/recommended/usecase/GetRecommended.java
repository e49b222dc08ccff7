/*
 * Produces the recommended SneakPeekList whose id comes from ArticleConfiguration.
 * buildUseCaseObservable emits an empty list when no id is configured. Otherwise it returns the
 * list held in RecommendedCache, or asks the repository using a getPredefinedList query that
 * carries the id as JSON. A fetched list is stored in the cache, and an error clears the cache.
 * fetch starts a load without returning it to the caller. The repository is field-injected, so it
 * must be injected before the repository path runs.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class GetRecommended extends UseCase {

    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final ArticleConfiguration articleConfiguration;
    @NonNull
    private final RecommendedCache recommendedCache;
    /**
     * This field is set only by GetRecommended_MembersInjector after construction, not by the
     * constructor.
     */
    @Inject
    @NonNull
    public SneakPeekRepository sneakPeekRepository;

    private final static String METHOD_GET_PREDEFINED_LIST = "getPredefinedList";

    @Inject
    public GetRecommended(@NonNull ThreadExecutor threadExecutor,
                          @NonNull PostExecutionThread postExecutionThread,
                          @NonNull ArticleConfiguration articleConfiguration) {
        super(threadExecutor, postExecutionThread);
        this.threadExecutor = threadExecutor;
        this.articleConfiguration = articleConfiguration;

        // The cache lifetime passed in comes from the configured recommended-list cache time in
        // milliseconds.
        this.recommendedCache = RecommendedCache.getInstance(articleConfiguration.getRecommendedListCacheTimeInMs());

        Preconditions preconditions = Preconditions.INSTANCE;
    }

    @Override
    @NonNull
    public Observable buildUseCaseObservable(Object... params) {
        String listId = articleConfiguration.getRecommendedListId();
        // With no list id, a single empty list is emitted and the repository is never called.
        if (TextUtils.isEmpty(listId)) {
            return Observable.just(SneakPeekList.builder().sneakPeek(Collections.emptyList()).build());
        }

        JSONObject jsonObject;
        try {
            // listId is known to be non-empty here, so putOpt always adds the key. The query text
            // becomes an object with a single listId entry.
            jsonObject = new JSONObject().putOpt("listId", listId);
        } catch (JSONException e) {
            L.e("Cannot create json for list: " + listId);
            // If the query JSON cannot be built, the same empty list is returned instead of an
            // error.
            return Observable.just(SneakPeekList.builder().sneakPeek(Collections.emptyList()).build());
        }

        NextQuery nextQuery = NextQuery
                .builder()
                .method(METHOD_GET_PREDEFINED_LIST)
                .query(jsonObject.toString())
                .build();

        // The cache is not keyed by list id, so any cached list is returned whatever id is
        // configured now. The query built above is then left unused.
        SneakPeekList cachedList = recommendedCache.getCachedList();
        if (cachedList != null) {
            return Observable.just(cachedList);
        }

        // Each emitted list replaces the cached one. On an error the cache is cleared, so the next
        // call goes back to the repository.
        return sneakPeekRepository.sneakPeekList(nextQuery, true)
                .doOnNext(recommendedCache::setCachedList)
                .doOnError(this::cleanCache);
    }

    private void cleanCache(Throwable error) {
        recommendedCache.clean();
    }

    /**
     * Does nothing when no list id is configured. Otherwise it subscribes with the work on the io
     * scheduler and delivery on the injected thread executor, and returns nothing to the caller.
     */
    public void fetch() {
        String listId = articleConfiguration.getRecommendedListId();
        if (!TextUtils.isEmpty(listId)) {
            Observable<SneakPeekList> listObservable = Unchecked.cast(SneakPeekList.class, bareObservable(listId));

            listObservable
                    .observeOn(Schedulers.from(threadExecutor))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DefaultSubscriber());
        }
    }
}
