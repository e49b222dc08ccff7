/*
 * Supplies FetchController instances for dependency injection. The constructor stores four
 * providers: the thread executor, the two list use cases and the config controller. get() resolves
 * each provider and forwards the values to newInstance, which calls the FetchController
 * constructor. create() builds the factory itself, while newInstance() builds a controller from
 * instances the caller already holds.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Builds FetchController from four providers. Each get() asks every provider again, so the scope
 * of each provider decides whether dependencies are shared.
 */
public final class FetchController_Factory implements Factory<FetchController> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<GetSneakPeekList> getSneakPeekListProvider;

    private final Provider<GetMagazine> getMagazineProvider;

    /**
     * This provider comes last in every signature here, which matches the FetchController
     * constructor's parameter order.
     */
    private final Provider<FetchConfigController> configControllerProvider;

    /**
     * The providers are stored without null checks, so a null only surfaces when get() calls it.
     */
    public FetchController_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                   Provider<GetSneakPeekList> getSneakPeekListProvider,
                                   Provider<GetMagazine> getMagazineProvider,
                                   Provider<FetchConfigController> configControllerProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.getSneakPeekListProvider = getSneakPeekListProvider;
        this.getMagazineProvider = getMagazineProvider;
        this.configControllerProvider = configControllerProvider;
    }

    /**
     * Each call resolves all four providers and builds a separate FetchController, so per-instance
     * state is not carried from one get() result to the next.
     */
    @Override
    public FetchController get() {
        return newInstance(threadExecutorProvider.get(), getSneakPeekListProvider.get(),
                getMagazineProvider.get(), configControllerProvider.get());
    }

    /**
     * Equivalent to the constructor; kept as a static entry point alongside newInstance.
     */
    public static FetchController_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                                 Provider<GetSneakPeekList> getSneakPeekListProvider,
                                                 Provider<GetMagazine> getMagazineProvider,
                                                 Provider<FetchConfigController> configControllerProvider) {
        return new FetchController_Factory(threadExecutorProvider, getSneakPeekListProvider,
                getMagazineProvider, configControllerProvider);
    }

    /**
     * Builds the controller from ready instances without going through the providers.
     */
    public static FetchController newInstance(ThreadExecutor threadExecutor,
                                              GetSneakPeekList getSneakPeekList, GetMagazine getMagazine,
                                              FetchConfigController configController) {
        // The argument order is executor, sneak peek list, magazine, config controller. The types
        // all differ, so a misordering fails at compile time rather than at run time.
        return new FetchController(threadExecutor, getSneakPeekList, getMagazine, configController);
    }
}
