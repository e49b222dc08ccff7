/*
 * Dagger factory that builds a SpringbokController from an Application provider and a
 * ThreadExecutor provider; get resolves both each time and hands them to newInstance, so each call
 * yields a new controller.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class SpringbokController_Factory implements Factory<SpringbokController> {
  private final Provider<Application> applicationProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Only stores the providers.
   */
  public SpringbokController_Factory(Provider<Application> applicationProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.applicationProvider = applicationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static SpringbokController_Factory create(Provider<Application> applicationProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new SpringbokController_Factory(applicationProvider, threadExecutorProvider);
  }

  /**
   * Bypasses the providers when both values are already available; the controller reads the
   * package name from the Application right away.
   */
  public static SpringbokController newInstance(Application application,
      ThreadExecutor threadExecutor) {
    return new SpringbokController(application, threadExecutor);
  }

  @Override
  public SpringbokController get() {
    return newInstance(applicationProvider.get(), threadExecutorProvider.get());
  }
}
