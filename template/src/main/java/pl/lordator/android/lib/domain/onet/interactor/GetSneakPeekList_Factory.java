/*
 * Implements Dagger's Factory for GetSneakPeekList. A static create method wraps three providers,
 * and a static newInstance takes already resolved values. get connects the two: it pulls the
 * repository, executor and post-execution thread from their providers in that order and hands them
 * to newInstance.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class GetSneakPeekList_Factory implements Factory<GetSneakPeekList> {
  private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSneakPeekList_Factory(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only references are kept; no provider is called until get.
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetSneakPeekList_Factory create(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSneakPeekList_Factory(
        sneakPeekRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetSneakPeekList newInstance(
        SneakPeekRepository sneakPeekRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSneakPeekList(
        sneakPeekRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetSneakPeekList get() {
    return newInstance(
        sneakPeekRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
