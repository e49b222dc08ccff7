/*
 * Supplies AdvertisementConfigurationController instances for dependency injection by reading a
 * Context and a ThreadExecutor from providers and passing them to the constructor. create wraps
 * the providers in a new factory, and newInstance builds a controller from ready values without
 * any provider.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class AdvertisementConfigurationController_Factory implements Factory<AdvertisementConfigurationController> {
  private final Provider<Context> contextProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public AdvertisementConfigurationController_Factory(Provider<Context> contextProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static AdvertisementConfigurationController_Factory create(Provider<Context> contextProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new AdvertisementConfigurationController_Factory(contextProvider, threadExecutorProvider);
  }

  public static AdvertisementConfigurationController newInstance(Context context,
      ThreadExecutor threadExecutor) {
    return new AdvertisementConfigurationController(context, threadExecutor);
  }

  @Override
  public AdvertisementConfigurationController get() {
    // Queries both providers on every call, so each get returns a new controller.
    return newInstance(contextProvider.get(), threadExecutorProvider.get());
  }
}
