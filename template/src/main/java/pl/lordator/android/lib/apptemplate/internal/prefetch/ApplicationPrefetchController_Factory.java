/*
 * Supplies ApplicationPrefetchController instances for dependency injection. The constructor
 * stores four providers; get() pulls one value from each and passes them to newInstance, which
 * calls the controller's constructor. create() and newInstance() are static routes to those same
 * two steps, the first producing the factory and the second the controller directly.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

import dagger.internal.Factory;

/**
 * Builds ApplicationPrefetchController from four providers. Each get() asks every provider again,
 * so the providers' own scope decides whether dependencies are shared.
 */
public final class ApplicationPrefetchController_Factory implements Factory<ApplicationPrefetchController> {
    /**
     * The providers are held but not called until get(), so each dependency is resolved only when
     * a controller is built, once per build.
     */
    private final Provider<FetchController> fetchControllerProvider;

    private final Provider<RemoteConfiguration> remoteConfigurationProvider;

    private final Provider<PrefetchUtil> prefetchUtilProvider;

    private final Provider<FetchListQueue> fetchListQueueProvider;

    /**
     * No null checks are made, so a null provider is stored as given and only fails when get()
     * calls it.
     */
    public ApplicationPrefetchController_Factory(Provider<FetchController> fetchControllerProvider,
                                                 Provider<RemoteConfiguration> remoteConfigurationProvider,
                                                 Provider<PrefetchUtil> prefetchUtilProvider,
                                                 Provider<FetchListQueue> fetchListQueueProvider) {
        this.fetchControllerProvider = fetchControllerProvider;
        this.remoteConfigurationProvider = remoteConfigurationProvider;
        this.prefetchUtilProvider = prefetchUtilProvider;
        this.fetchListQueueProvider = fetchListQueueProvider;
    }

    @Override
    public ApplicationPrefetchController get() {
        // Providers are queried in constructor argument order on every call.
        return newInstance(fetchControllerProvider.get(), remoteConfigurationProvider.get(), prefetchUtilProvider.get(), fetchListQueueProvider.get());
    }

    /**
     * Equivalent to the constructor; kept as a static entry point alongside newInstance.
     */
    public static ApplicationPrefetchController_Factory create(Provider<FetchController> fetchControllerProvider,
                                                               Provider<RemoteConfiguration> remoteConfigurationProvider,
                                                               Provider<PrefetchUtil> prefetchUtilProvider,
                                                               Provider<FetchListQueue> fetchListQueueProvider) {
        return new ApplicationPrefetchController_Factory(fetchControllerProvider, remoteConfigurationProvider,
                prefetchUtilProvider, fetchListQueueProvider);
    }

    /**
     * Builds the controller from ready instances and skips the providers entirely.
     */
    public static ApplicationPrefetchController newInstance(FetchController fetchController,
                                                            RemoteConfiguration remoteConfiguration,
                                                            PrefetchUtil prefetchUtil, FetchListQueue fetchListQueue) {
        // Arguments follow the constructor's order: fetch controller, remote configuration,
        // prefetch util, then queue. All four types differ, so swapping any two would not compile.
        return new ApplicationPrefetchController(fetchController, remoteConfiguration, prefetchUtil,
                fetchListQueue);
    }
}
