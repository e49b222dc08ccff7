/*
 * Front for config and list fetching. Config calls go to FetchConfigController. List and magazine
 * requests go to a FetchListController chosen by the query string, which is created on first use
 * and kept for the life of this singleton. Each per-query controller holds its own cached result
 * and refresh timing, so different queries never share cached data. The one-argument fetch methods
 * never force a refresh.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;

@Singleton
public class FetchController {
    public static final String TAG = FetchController.class.getSimpleName();

    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final GetSneakPeekList getSneakPeekList;
    @NonNull
    private final GetMagazine getMagazine;
    @NonNull
    private final FetchConfigController configController;
    /**
     * Keyed by NextQuery.getQuery(); entries are only added, never removed here.
     */
    @NonNull
    private final Map<String, FetchListController<GetSneakPeekList, SneakPeekList>> listControllers = new HashMap<>();

    /**
     * Kept apart from listControllers, so one query string can have both a list controller and a
     * magazine controller.
     */
    @NonNull
    private final Map<String, FetchListController<GetMagazine, Magazine>> magazineControllers = new HashMap<>();


    @Inject
    public FetchController(
            @NonNull final ThreadExecutor threadExecutor,
            @NonNull final GetSneakPeekList getSneakPeekList,
            @NonNull final GetMagazine getMagazine,
            @NonNull final FetchConfigController configController
    ) {
        this.threadExecutor = threadExecutor;
        this.getSneakPeekList = getSneakPeekList;
        this.getMagazine = getMagazine;
        this.configController = configController;
    }

    @NonNull
    public Observable<Config> fetchConfig() {
        return configController.fetch();
    }

    @NonNull
    public Observable<SneakPeekList> fetchList(@NonNull final NextQuery query) {
        return fetchList(query, false);
    }

    @NonNull
    public Observable<Magazine> fetchMagazine(@NonNull final NextQuery query) {
        return fetchMagazine(query, false);
    }

    @Nullable
    public Config getConfig() {
        return configController.get();
    }

    @NonNull
    public Observable<Config> getConfigFromCache() {
        // Serves the cached config when one exists, otherwise starts or joins a fetch.
        Config c = getConfig();
        if (c == null) {
            return configController.fetch();
        } else {
            return Observable.just(c);
        }
    }

    @NonNull
    public Observable<SneakPeekList> fetchList(@NonNull final NextQuery query, boolean force) {
        // The key is read before FetchListController may rewrite the query's text, so it reflects
        // the text as it was passed in.
        final String queryKey = query.getQuery();
        // HashMap accepts a null key, so all queries whose string is null share one controller.
        if (!listControllers.containsKey(queryKey)) {
            listControllers.put(queryKey,
                    new FetchListController<>(threadExecutor, getSneakPeekList));
        }
        // force is passed on as refresh, which makes the controller skip its cached list.
        return listControllers.get(queryKey).fetch(query, force);
    }

    @NonNull
    public Observable<Magazine> fetchMagazine(@NonNull NextQuery query, boolean force) {
        final String queryKey = query.getQuery();
        if (!magazineControllers.containsKey(queryKey)) {
            magazineControllers.put(queryKey,
                    new FetchListController<>(threadExecutor, getMagazine));
        }
        return magazineControllers.get(queryKey).fetch(query, force);
    }

}
