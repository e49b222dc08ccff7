/*
 * Dagger factory that builds a FetchConfigController from three providers. create() stores the
 * providers, and get() pulls a Context, ThreadExecutor and GetConfig from them on each call and
 * passes them to newInstance(), which only invokes the constructor. get() builds a new controller
 * on every call.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class FetchConfigController_Factory implements Factory<FetchConfigController> {
    private final Provider<Context> contextProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<GetConfig> getConfigProvider;

    public FetchConfigController_Factory(Provider<Context> contextProvider,
                                         Provider<ThreadExecutor> threadExecutorProvider,
                                         Provider<GetConfig> getConfigProvider) {
        this.contextProvider = contextProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.getConfigProvider = getConfigProvider;
    }

    @Override
    public FetchConfigController get() {
        // Each call asks every provider again, so the providers decide whether these dependencies
        // are shared.
        return newInstance(contextProvider.get(), threadExecutorProvider.get(), getConfigProvider.get());
    }

    public static FetchConfigController_Factory create(Provider<Context> contextProvider,
                                                       Provider<ThreadExecutor> threadExecutorProvider,
                                                       Provider<GetConfig> getConfigProvider) {
        return new FetchConfigController_Factory(contextProvider, threadExecutorProvider, getConfigProvider);
    }

    /**
     * Static, so a controller can be built directly from ready dependencies without any providers.
     */
    public static FetchConfigController newInstance(Context context, ThreadExecutor threadExecutor,
                                                    GetConfig getConfig) {
        return new FetchConfigController(context, threadExecutor, getConfig);
    }
}
