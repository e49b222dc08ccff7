/*
 * Creates RemoteConfigurationController objects for dependency injection from two providers, one
 * for the remote configuration and one for the thread executor. create() stores them, and get()
 * queries both on each call and passes the results to newInstance. newInstance calls the
 * constructor with the configuration first and the executor second, matching its parameter order.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class RemoteConfigurationController_Factory implements Factory<RemoteConfigurationController> {
    private final Provider<RemoteConfiguration> remoteConfigurationProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    public RemoteConfigurationController_Factory(
            Provider<RemoteConfiguration> remoteConfigurationProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        this.remoteConfigurationProvider = remoteConfigurationProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    /**
     * Each call yields a new controller. Whether the configuration or executor is shared across
     * controllers is decided by the providers, not here.
     */
    @Override
    public RemoteConfigurationController get() {
        return newInstance(remoteConfigurationProvider.get(), threadExecutorProvider.get());
    }

    public static RemoteConfigurationController_Factory create(
            Provider<RemoteConfiguration> remoteConfigurationProvider,
            Provider<ThreadExecutor> threadExecutorProvider) {
        return new RemoteConfigurationController_Factory(remoteConfigurationProvider, threadExecutorProvider);
    }

    public static RemoteConfigurationController newInstance(
            RemoteConfiguration remoteConfiguration, ThreadExecutor threadExecutor) {
        return new RemoteConfigurationController(remoteConfiguration, threadExecutor);
    }
}
