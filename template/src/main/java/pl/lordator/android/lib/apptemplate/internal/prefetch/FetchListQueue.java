package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.player.communication.NetworkInfo;
import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * Prefetches queued category lists one after another, so they are cached before the user opens
 * the tabs. Nothing is queued while the device has no known network; a failed fetch is skipped.
 */
public class FetchListQueue {

    @NonNull
    private final FetchController fetchController;

    @NonNull
    private final NetworkInfo networkInfo;

    @Nullable
    private PublishSubject<CategoryList> queue;

    @Nullable
    private Subscription subscription;

    @Inject
    public FetchListQueue(@NonNull final FetchController fetchController, @NonNull final NetworkInfo networkInfo) {
        this.fetchController = fetchController;
        this.networkInfo = networkInfo;
    }

    public synchronized void addCategoryToQueue(@NonNull final CategoryList categoryList) {
        if (networkInfo.getType() == NetworkInfo.Type.UNKNOWN || categoryList.getQuery() == null) {
            return;
        }
        if (queue == null) {
            queue = PublishSubject.create();
            subscription = queue.onBackpressureBuffer()
                    .concatMap(this::fetch)
                    .subscribe();
        }
        queue.onNext(categoryList);
    }

    /**
     * Drops everything still queued and stops the fetch in progress.
     */
    public synchronized void release() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;
        queue = null;
    }

    @NonNull
    private Observable<?> fetch(@NonNull final CategoryList categoryList) {
        final Observable<?> fetch = categoryList.getType() == Category.Type.TYPE_MAGAZINE
                ? fetchController.fetchMagazine(categoryList.getQuery())
                : fetchController.fetchList(categoryList.getQuery());
        return fetch.onErrorResumeNext(Observable.empty());
    }
}
