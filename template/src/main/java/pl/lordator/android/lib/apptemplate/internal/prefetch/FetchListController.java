/*
 * Caches one fetched result for a use case and decides on each call whether to join a running
 * request, start a new one or return the cache. fetch() returns the listFetchDone subject while a
 * request is running. It runs fetchList when there is no result, the data is stale or a refresh is
 * requested, and otherwise emits the cached result. fetchList runs the use case on the executor,
 * stores the result, completes the subject for waiting callers, and retries a failed refresh once
 * without refresh.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class FetchListController<U extends UseCase, M extends Model> {
    /**
     * Five minutes; lastDownload starts at 0, so the first call always counts as stale.
     */
    private static final long UPDATE_TIME_MS = TimeUnit.MINUTES.toMillis(5);
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final U getList;

    private long lastDownload;
    private AtomicBoolean inProgress = new AtomicBoolean();
    @NonNull
    private BehaviorSubject<M> listFetchDone = BehaviorSubject.create();
    private M list;

    public FetchListController(
            @NonNull final ThreadExecutor threadExecutor,
            @NonNull final U getList
    ) {
        this.threadExecutor = threadExecutor;
        this.getList = getList;
    }

    private void doOnCompleted(M result, boolean refresh) {
        this.list = result;
        inProgress.set(false);
        listFetchDone.onNext(result);
        listFetchDone.onCompleted();
        if (refresh) {
            // Only refresh fetches move lastDownload forward, so after a non-refresh fetch the
            // data still counts as stale.
            lastDownload = System.currentTimeMillis();
        }
    }

    @NonNull
    private Observable<M> fetchList(@NonNull NextQuery query, boolean refresh) {
        fixBrokenQuery(query);

        if (listFetchDone.hasCompleted()) {
            listFetchDone = BehaviorSubject.create();
        }

        inProgress.set(true);

        return getList.bareObservable(query, refresh)
                .subscribeOn(Schedulers.from(threadExecutor))
                .doOnError(o -> onListFetchError(query, o))
                .doOnUnsubscribe(this::resetInProgress)
                .doOnNext(result -> onListFetched(query, refresh, result))
                .doOnCompleted(() -> {
                    doOnCompleted(list, refresh);
                })
                .onErrorResumeNext(t -> resumeOnError(refresh, query, (Throwable) t));
    }

    private void fixBrokenQuery(@NonNull NextQuery query) {
        String q = query.getQuery();
        if (!TextUtils.isEmpty(q)) {
            query.setQuery(q.replace("\"excludedUuids\": ], ", "").replace(", \"excludedUuids\": ]", ""));
        }
    }

    private void onListFetchError(NextQuery query, Object o) {
        L.e("Prefetch list", o);
        // Setting it to 0 marks the data stale, so the next fetch() starts a new request; waiting
        // callers receive null, then completion.
        lastDownload = 0;
        inProgress.set(false);
        listFetchDone.onNext(null);
        listFetchDone.onCompleted();
    }

    private void resetInProgress() {
        inProgress.set(false);
    }

    private void onListFetched(NextQuery query, boolean refresh, Object m) {
        doOnCompleted((M) m, refresh);
    }

    private Observable resumeOnError(boolean refresh, NextQuery query, Throwable t) {
        L.e("onErrorResumeNext", t);
        if (refresh) {
            // A failed refresh retries once as a plain fetch; if that fails too, refresh is now
            // false and the error is passed on.
            return fetchList(query, false);
        } else {
            return Observable.error(t);
        }
    }

    public Observable<M> fetch(@NonNull NextQuery query) {
        return fetch(query, false);
    }

    /**
     * Fetches list and in case that it has been already fetched before then serves data from cache.
     *
     * @param refresh force refresh of the list
     * @return observable of loaded list
     */
    public Observable<M> fetch(@NonNull NextQuery query, boolean refresh) {
        boolean updateList = shouldUpdateList();
        if (inProgress.get() && !listFetchDone.hasCompleted()) {
            return listFetchDone;
        } else if (list == null || updateList || refresh) {
            // shouldUpdateList is checked again here, so a stale result is always fetched with
            // refresh true.
            return fetchList(query, refresh || shouldUpdateList());
        } else {
            return Observable.just(list);
        }
    }

    private boolean shouldUpdateList() {
        return System.currentTimeMillis() - lastDownload > UPDATE_TIME_MS;
    }
}
