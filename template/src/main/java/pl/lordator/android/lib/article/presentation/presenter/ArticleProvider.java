/*
 * Supplies one article as an Rx stream that starts from the stored copy and may fetch it again
 * from the source. provideArticle makes a non-forced request. For each article that request emits,
 * resolveArticle runs two tests. It compares the last-modified date the caller saw in a list with
 * the date in the article's meta, and it checks the article's store time against the configured
 * cache lifetime. A forced request is made when either test calls for one. Every request runs on
 * the injected thread executor, delivers on the post-execution scheduler and shares the
 * paid-content check built once in the constructor.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ArticleProvider {

    /**
     * Both dates compared in shouldUpdateDetailCompareWithList are parsed with this pattern. A
     * string that does not fit it raises ParseException, and the list test then asks for no
     * refresh.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ssZ";

    @NonNull
    private final GetArticle getArticle;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    @NonNull
    private final ArticleConfiguration articleConfiguration;
    @NonNull
    private final GetArticle.GetPaidArticle getPaidArticle;

    @Inject
    public ArticleProvider(@NonNull GetArticle getArticle,
                           @NonNull ThreadExecutor threadExecutor,
                           @NonNull PostExecutionThread postExecutionThread,
                           @NonNull ArticleConfiguration articleConfiguration) {
        this.getArticle = getArticle;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.articleConfiguration = articleConfiguration;
        ArticleConfiguration.PaidContentDelegate paidContentDelegate = articleConfiguration.getPaidContentDelegate();
        // With no delegate configured, neverFree answers false for every article. Otherwise each
        // article goes to the delegate's isPaid. The chosen check is passed to every request.
        this.getPaidArticle = paidContentDelegate == null ? ArticleProvider::neverFree : item -> paidContentDelegate.isPaid(item);
    }

    private static boolean neverFree(Article item) {
        return false;
    }

    /**
     * Wraps one interactor call so that work subscribes on the thread executor and results arrive
     * on the post-execution scheduler. provideArticle uses forceRefresh false as its cached
     * source.
     */
    private rx.Observable<Article> bareObservable(@NonNull String articleID,
                                                  boolean forceRefresh) {
        return Unchecked.cast(Article.class,
                getArticle.bareObservable(articleID, forceRefresh, getPaidArticle))
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    @Nullable
    private String getDateLastModifiedFromDetail(@Nullable Meta meta) {
        if (meta != null) {
            return meta.getDateLastModified();
        }

        return null;
    }

    // Refetches the article when it is stale, falling back to the cached one on error.
    private rx.Observable<Article> resolveArticle(String dateLastModifiedFromList, String articleId,
                                                  rx.Observable<Article> cacheObservable, Article article) {
        // A newer list date forces a fetch however fresh the cache is. Only when the list date is
        // not newer is the cache age checked.
        if(!shouldUpdateDetailCompareWithList(dateLastModifiedFromList, getDateLastModifiedFromDetail(article.getMeta()))){

            if(shouldUpdateDetailCompareWithCache(article.getStoreTime())){
                // The fallback is deferred, so the cache stream is subscribed again, repeating the
                // non-forced request, only after the forced one fails.
                return bareObservable(articleId, true).onErrorResumeNext(Observable.defer(() -> cacheObservable));
            }

            return cacheObservable;
        }else{
            return bareObservable(articleId, true).onErrorResumeNext(Observable.defer(() -> cacheObservable));
        }
    }

    /**
     * storeTime is read as seconds and the clock as milliseconds, and both are cut to whole
     * minutes. Example: storeTime 600 gives minute 10. With a 30-minute limit and current minute
     * 45, diff is 10 + 30 - 45 = -5, so the cache is stale. At minute 40, diff is 0 and the cache
     * still counts as fresh.
     */
    private boolean shouldUpdateDetailCompareWithCache(long storeTime) {
        long cacheStoredTimeInMin = TimeUnit.SECONDS.toMinutes(storeTime);
        long currentTimeInMin = TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().getTimeInMillis());

        long diff = cacheStoredTimeInMin + articleConfiguration.getDetailCacheMaxTimeInMinutes() - currentTimeInMin;

        return diff < 0;
    }

    /**
     * Returns true only when both strings are non-empty, both parse, and the list time is strictly
     * later. Equal times, a missing date or a logged parse failure all give false.
     */
    private boolean shouldUpdateDetailCompareWithList(@Nullable String listDate, @Nullable String detailDate) {
        if (!TextUtils.isEmpty(listDate) && !TextUtils.isEmpty(detailDate)) {
            try {
                return toMillis(listDate) > toMillis(detailDate);
            } catch (ParseException e) {
                L.e("ParseException", e);
            }
        }

        return false;
    }

    /**
     * Builds a new formatter on every call, using the device's default locale.
     */
    private long toMillis(@NonNull String date) throws ParseException {
        SimpleDateFormat simpleDataFormat = new SimpleDateFormat(DATE_PATTERN);

        return simpleDataFormat.parse(date).getTime();
    }

    /**
     * A null dateLastModifiedFromList turns off the list test, leaving only the cache-age test.
     */
    public Observable<Article> provideArticle(@NonNull String articleId, @Nullable String dateLastModifiedFromList) {
        rx.Observable<Article> cacheObservable = this.bareObservable(articleId, false);
        return cacheObservable.flatMap(article -> resolveArticle(dateLastModifiedFromList, articleId, cacheObservable, article));
    }
}
