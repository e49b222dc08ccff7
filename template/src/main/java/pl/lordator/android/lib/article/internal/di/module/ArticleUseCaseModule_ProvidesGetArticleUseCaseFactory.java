/*
 * Supplies the GetArticle use case by passing an ArticleConfiguration, a ThreadExecutor and a
 * PostExecutionThread to ArticleUseCaseModule.providesGetArticleUseCase. The three dependencies
 * are resolved only inside get(), in the order configuration, executor, post-execution thread, so
 * constructing the factory creates nothing. The static helper lets a caller that already holds the
 * three values invoke the module directly, with the same null check.
 */
package pl.lordator.android.lib.article.internal.di.module;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory implements Factory<GetArticle> {
  private final ArticleUseCaseModule module;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores references; none of the providers is called until get().
   */
  public ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory(ArticleUseCaseModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory create(ArticleUseCaseModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory(module, articleConfigurationProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetArticle providesGetArticleUseCase(ArticleUseCaseModule instance,
      ArticleConfiguration articleConfiguration, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Throws NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetArticleUseCase(articleConfiguration, threadExecutor, postExecutionThread));
  }

  @Override
  public GetArticle get() {
    // Nothing is cached: each call pulls fresh values from all three providers and runs the module
    // method again.
    return providesGetArticleUseCase(module, articleConfigurationProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
