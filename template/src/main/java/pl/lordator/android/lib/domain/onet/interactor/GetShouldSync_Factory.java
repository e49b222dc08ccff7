/*
 * Implements Dagger's Factory for GetShouldSync by holding providers for the config repository,
 * thread executor and post-execution thread. The constructor and create only store the providers.
 * get resolves them and calls newInstance, which passes the three values to the use case
 * constructor in that same order.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class GetShouldSync_Factory implements Factory<GetShouldSync> {
  /**
   * Kept as a provider rather than a repository, so resolution happens on each get and not when
   * the factory is built.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetShouldSync_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetShouldSync_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetShouldSync_Factory(
        configRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetShouldSync newInstance(
        ConfigRepository configRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetShouldSync(
        configRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetShouldSync get() {
    return newInstance(
        configRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
