/*
 * Builds BranchIoConfigurationController for Dagger by taking an Application and a ThreadExecutor
 * from its two providers and passing them to the constructor. The controller is complete as soon
 * as it exists and needs no member injection. Callers that already hold both values can use the
 * static newInstance and skip the providers.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class BranchIoConfigurationController_Factory implements Factory<BranchIoConfigurationController> {
  private final Provider<Application> applicationProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public BranchIoConfigurationController_Factory(Provider<Application> applicationProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.applicationProvider = applicationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static BranchIoConfigurationController_Factory create(
      Provider<Application> applicationProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new BranchIoConfigurationController_Factory(applicationProvider, threadExecutorProvider);
  }

  public static BranchIoConfigurationController newInstance(Application application,
      ThreadExecutor threadExecutor) {
    return new BranchIoConfigurationController(application, threadExecutor);
  }

  @Override
  public BranchIoConfigurationController get() {
    return newInstance(this.applicationProvider.get(), this.threadExecutorProvider.get());
  }
}
