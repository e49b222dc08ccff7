/*
 * Dagger factory for the GetArticle use case, holding providers for the ArticleRepository, the
 * ThreadExecutor and the PostExecutionThread. get() resolves the three providers and passes the
 * results to newInstance, whose argument order follows the GetArticle constructor, so a fresh use
 * case is built on each call. create only wraps providers, while newInstance accepts dependencies
 * that are already resolved.
 */
package pl.lordator.android.lib.domain.article.interactor;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class GetArticle_Factory implements Factory<GetArticle> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetArticle_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetArticle get() {
    return newInstance(articleRepositoryProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetArticle_Factory create(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetArticle_Factory(articleRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Direct construction with no providers. get() also ends here, so this is the only place in this
   * class that calls the GetArticle constructor.
   */
  public static GetArticle newInstance(ArticleRepository articleRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetArticle(articleRepository, threadExecutor, postExecutionThread);
  }
}
