/*
 * Dagger factory that assembles the GetArticleId use case from three providers: the
 * ArticleIdRepository, the ThreadExecutor and the PostExecutionThread. Each get() resolves all
 * three and passes them to newInstance in the constructor's parameter order, creating a new use
 * case on every call. The static create and newInstance methods let a caller obtain either the
 * factory itself or a use case built from dependencies it already holds.
 */
package pl.lordator.android.lib.domain.article.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class GetArticleId_Factory implements Factory<GetArticleId> {
  private final Provider<ArticleIdRepository> articleIdRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetArticleId_Factory(Provider<ArticleIdRepository> articleIdRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.articleIdRepositoryProvider = articleIdRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetArticleId get() {
    // Java evaluates the arguments left to right, so the providers are called repository first and
    // PostExecutionThread last. Any failure in resolving one surfaces in that order.
    return newInstance(articleIdRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetArticleId_Factory create(Provider<ArticleIdRepository> articleIdRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetArticleId_Factory(articleIdRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static GetArticleId newInstance(ArticleIdRepository articleIdRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetArticleId(articleIdRepository, threadExecutor, postExecutionThread);
  }
}
