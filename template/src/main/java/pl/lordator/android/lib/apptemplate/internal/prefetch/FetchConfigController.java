/*
 * Fetches the app config on the executor's thread, shares the in-flight request among subscribers,
 * and caches the last non-null result. fetch() builds a published observable lazily and returns it
 * through autoConnect, so the first subscriber triggers the request. Errors are replaced by the
 * cached config through fallbackConfig, and get() reads that cache directly without any request.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.observables.ConnectableObservable;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class FetchConfigController {
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final GetConfig getConfig;
    @NonNull
    public Context context;
    /**
     * Created on the first fetch() and reused by every later call.
     */
    @Nullable
    private ConnectableObservable<Config> configObservable;
    @Nullable
    private Config config;

    @Inject
    public FetchConfigController(
            @NonNull final Context context,
            @NonNull final ThreadExecutor threadExecutor,
            @NonNull final GetConfig getConfig
    ) {
        this.context = context;
        this.threadExecutor = threadExecutor;
        this.getConfig = getConfig;
    }

    @NotNull
    private Observable<Config> getConfigObservable() {
        // Connectivity is read on each subscription, so every new request uses the current state.
        return Observable.defer(() -> {
                    boolean online = isNetworkAvailable(this.context);
                    return getConfig.bareObservable(new GetConfig.Request(0, online));
                })
                .subscribeOn(Schedulers.from(threadExecutor))
                .doOnNext(this::storeConfig)
                .onErrorReturn(this::fallbackConfig);
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            // Without a ConnectivityManager the device is treated as online.
            return true;
        } else {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // False when there is no active network or when it is not connected.
            return (activeNetwork != null && activeNetwork.isConnected());
        }
    }

    private void storeConfig(Config c) {
        // A null result leaves the earlier cached config in place.
        if (c != null) {
            this.config = c;
        }
    }

    private Config fallbackConfig(Throwable error) {
        L.e("Prefetch config", error);
        // Returns the cached config, which is null if no fetch has succeeded yet, so subscribers
        // receive that value instead of an error.
        return this.config;
    }

    @NonNull
    public Observable<Config> fetch() {
        if (this.configObservable == null) {
            configObservable = getConfigObservable().publish();
        }
        // Every call wraps the same published observable, so subscribers share its request;
        // autoConnect connects when the wrapper gets its first subscriber.
        return configObservable.autoConnect();
    }

    @Nullable
    public Config get() {
        return this.config;
    }
}
