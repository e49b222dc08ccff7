/*
 * Starts a single config fetch, turns each eligible category in that config into a list queued for
 * prefetching, and signals when queuing is done. prefetch() subscribes to FetchController's config
 * stream. handleConfigLoaded filters categories with the static checks and RemoteConfiguration,
 * maps them through PrefetchUtil, adds them to FetchListQueue, then emits on configLoaded.
 * release() resets the flag, the queue, the subscriptions and the subject, so prefetch() can run
 * again.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Subscription;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@Singleton
public class ApplicationPrefetchController {

    @NonNull
    private final FetchController fetchController;
    @NonNull
    private final RemoteConfiguration remoteConfiguration;
    @NonNull
    private final PrefetchUtil prefetchUtil;
    @NonNull
    private FetchListQueue fetchListQueue;
    /**
     * Keeps its last emission, so late subscribers to configLoaded() still receive it; release()
     * swaps in a fresh subject.
     */
    @NonNull
    private BehaviorSubject<Unit> configLoaded = BehaviorSubject.create();

    /**
     * Blocks duplicate prefetch() starts until release() clears it.
     */
    private boolean isPrefetching;

    @NonNull
    private List<Subscription> subscriptions = new ArrayList<>();

    @Inject
    public ApplicationPrefetchController(
            @NonNull final FetchController fetchController,
            @NonNull final RemoteConfiguration remoteConfiguration,
            @NonNull final PrefetchUtil prefetchUtil,
            @NonNull final FetchListQueue fetchListQueue
    ) {
        this.fetchController = fetchController;
        this.remoteConfiguration = remoteConfiguration;
        this.prefetchUtil = prefetchUtil;
        this.fetchListQueue = fetchListQueue;
    }

    private static Boolean hasCategories(Config config) {
        return config != null && config.getCategories() != null;
    }

    private static Boolean isPrefetchable(Category c) {
        // A category is skipped when it, its query or the query's string is null, or when it is
        // hidden.
        return c != null && c.getQuery() != null && c.getQuery().getQuery() != null && !c.isHidden();
    }

    private void handleConfigLoaded(Config config) {
        Observable.just(config).flatMapIterable(Config::getCategories)
                .filter(ApplicationPrefetchController::isPrefetchable)
                .filter(remoteConfiguration::isCategorySupported)
                .map(prefetchUtil::categoryToList)
                .forEach(fetchListQueue::addCategoryToQueue);

        // Emitted only after every category has been queued, because forEach over Observable.just
        // runs synchronously here.
        configLoaded.onNext(Unit.UNIT);
    }

    public Observable<Unit> configLoaded() {
        // first() completes after one value, and the subject replays its latest value, so
        // subscribing after the config has arrived still emits once.
        return configLoaded.first();
    }

    public void prefetch() {
        if (isPrefetching) {
            return;
        }

        isPrefetching = true;
        subscriptions.add(fetchController.fetchConfig()
                .filter(ApplicationPrefetchController::hasCategories)
                .doOnNext(this::handleConfigLoaded)
                .subscribe());
    }

    public void release() {
        isPrefetching = false;
        fetchListQueue.release();

        Stream.of(subscriptions)
                .forEach(this::unsubscribe);
        subscriptions.clear();
        configLoaded = BehaviorSubject.create();
    }

    private void unsubscribe(@Nullable final Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
