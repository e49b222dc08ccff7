/*
 * Dagger factory for GetList that holds providers for the repository, the thread executor and the
 * post-execution thread. get reads each provider on every call and builds a new GetList from the
 * results. newInstance lets the same constructor be called directly with ready instances, and
 * create is a static shortcut for the constructor.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class GetList_Factory implements Factory<GetList> {
  private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetList_Factory(Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetList_Factory create(Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetList_Factory(sneakPeekRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetList newInstance(SneakPeekRepository sneakPeekRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetList(sneakPeekRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetList get() {
    // The providers are called in constructor argument order each time a GetList is requested.
    return newInstance(sneakPeekRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
