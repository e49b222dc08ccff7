/*
 * Implements Dagger's Factory for GetTagList, deferring every dependency behind a provider until
 * get is called. The constructor and create store the three providers, and newInstance builds the
 * use case from plain values. get joins the two by resolving each provider once per call.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class GetTagList_Factory implements Factory<GetTagList> {
  /**
   * Same provider type as the other list factories, since GetTagList takes the repository through
   * the same constructor shape.
   */
  private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTagList_Factory(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static GetTagList_Factory create(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetTagList_Factory(
        sneakPeekRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetTagList newInstance(
        SneakPeekRepository sneakPeekRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetTagList(
        sneakPeekRepository, threadExecutor, postExecutionThread);
  }

  @Override
  public GetTagList get() {
    return newInstance(
        sneakPeekRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
