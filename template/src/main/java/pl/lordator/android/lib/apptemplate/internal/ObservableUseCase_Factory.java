/*
 * Creates ObservableUseCase instances for Dagger by reading a ThreadExecutor and a
 * PostExecutionThread from its providers and passing both to the constructor. Each get builds a
 * new use case and asks both providers again, so whether use cases share executors depends only on
 * how those providers are scoped.
 */
package pl.lordator.android.lib.apptemplate.internal;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class ObservableUseCase_Factory implements Factory<ObservableUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ObservableUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ObservableUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ObservableUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ObservableUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds both executors build a use case without going through
   * providers.
   */
  public static ObservableUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ObservableUseCase(threadExecutor, postExecutionThread);
  }
}
