/*
 * Wraps one ArticleUseCaseModule method as a Factory<GetRelated>. The module and three providers
 * are stored at construction. Each get() pulls a configuration, a thread executor and a
 * post-execution thread from them and passes them to the module through the static
 * providesGetRelatedUseCase. No result is kept, so every call returns whatever the module gives on
 * that call.
 */
package pl.lordator.android.lib.article.internal.di.module;

import androidx.annotation.Nullable;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Supplies GetRelated from ArticleUseCaseModule. Unlike the GetArticle factory, its result may be
 * null, so anything that receives GetRelated this way must allow for it being absent.
 */
public final class ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory implements Factory<GetRelated> {
  /**
   * Fixed at construction and used on every get(). If it is null, the call fails with a
   * NullPointerException inside providesGetRelatedUseCase.
   */
  private final ArticleUseCaseModule module;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the references. No provider is asked for a value here, so nothing is resolved
   * until get().
   */
  public ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory(ArticleUseCaseModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory create(ArticleUseCaseModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory(module, articleConfigurationProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Forwards the arguments unchanged and returns the module's value with no check, so a caller
   * that already holds the three objects can skip the providers.
   */
  @Nullable
  public static GetRelated providesGetRelatedUseCase(ArticleUseCaseModule instance,
      ArticleConfiguration articleConfiguration, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return instance.providesGetRelatedUseCase(articleConfiguration, threadExecutor, postExecutionThread);
  }

  @Override
  @Nullable
  public GetRelated get() {
    // All three providers are still resolved on every call, even when the module then returns
    // null.
    return providesGetRelatedUseCase(module, articleConfigurationProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
