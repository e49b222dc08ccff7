/*
 * Supplies the ThreadExecutor for the graph. get() reads the JobExecutor provider and passes the
 * executor to the static providesThreadExecutor, which calls ApplicationModule's static method and
 * checks the result for null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Presents a JobExecutor as the ThreadExecutor through the static module method, so only the
 * JobExecutor provider is needed.
 */
public final class ApplicationModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvidesThreadExecutorFactory(Provider<JobExecutor> jobExecutorProvider) {
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Every call reads jobExecutorProvider again, so whether the same executor comes back depends
    // on that provider.
    return providesThreadExecutor(jobExecutorProvider.get());
  }

  public static ApplicationModule_ProvidesThreadExecutorFactory create(
      Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvidesThreadExecutorFactory(jobExecutorProvider);
  }

  public static ThreadExecutor providesThreadExecutor(JobExecutor jobExecutor) {
    // A null from the module causes checkNotNullFromProvides to throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providesThreadExecutor(jobExecutor));
  }
}
