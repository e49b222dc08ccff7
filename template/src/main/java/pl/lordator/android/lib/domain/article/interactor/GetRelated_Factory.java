/*
 * Dagger factory for the GetRelated use case. It keeps providers for the RelatedRepository and
 * both executors, and each get() resolves them and builds a new GetRelated through newInstance.
 * The repository comes first and the ThreadExecutor before the PostExecutionThread, matching the
 * constructor. create returns a factory without resolving anything, and newInstance takes
 * dependencies already in hand.
 */
package pl.lordator.android.lib.domain.article.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class GetRelated_Factory implements Factory<GetRelated> {
  private final Provider<RelatedRepository> relatedRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * All three providers are stored as given; nothing is resolved until get() is called.
   */
  public GetRelated_Factory(Provider<RelatedRepository> relatedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.relatedRepositoryProvider = relatedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRelated get() {
    return newInstance(relatedRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetRelated_Factory create(Provider<RelatedRepository> relatedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetRelated_Factory(relatedRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The only place in this class that calls the GetRelated constructor.
   */
  public static GetRelated newInstance(RelatedRepository relatedRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetRelated(relatedRepository, threadExecutor, postExecutionThread);
  }
}
