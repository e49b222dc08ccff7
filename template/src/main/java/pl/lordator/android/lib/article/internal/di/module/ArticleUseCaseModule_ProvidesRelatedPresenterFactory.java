/*
 * Wraps ArticleUseCaseModule's presenter method as a Factory<RelatedPresenter>. The module and
 * five providers are stored at construction. Each get() resolves a configuration, a GetRelated use
 * case, a RelatedModelDataMapper, a thread executor and a post-execution thread, then hands them
 * to the module through the static providesRelatedPresenter. Neither the inputs nor the result are
 * checked for null, so a null GetRelated from its provider reaches the module as is.
 */
package pl.lordator.android.lib.article.internal.di.module;

import androidx.annotation.Nullable;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * All six fields are final and set only in the constructor. get() reads them and changes none, so
 * the factory holds no per-call state.
 */
public final class ArticleUseCaseModule_ProvidesRelatedPresenterFactory implements Factory<RelatedPresenter> {
  private final ArticleUseCaseModule module;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  /**
   * Resolved second in get(), after the configuration. Whatever it returns, null included, is
   * passed to the module without a check.
   */
  private final Provider<GetRelated> getRelatedProvider;

  /**
   * Its value goes to the module after GetRelated and before the executor in argument order.
   */
  private final Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the references without checking them. A null provider is only noticed when get() calls
   * it and throws a NullPointerException.
   */
  public ArticleUseCaseModule_ProvidesRelatedPresenterFactory(ArticleUseCaseModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<GetRelated> getRelatedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.getRelatedProvider = getRelatedProvider;
    this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static equivalent of the constructor, doing the same and nothing more.
   */
  public static ArticleUseCaseModule_ProvidesRelatedPresenterFactory create(ArticleUseCaseModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<GetRelated> getRelatedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleUseCaseModule_ProvidesRelatedPresenterFactory(module, articleConfigurationProvider, getRelatedProvider, relatedModelDataMapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * There is no not-null check here: whatever the module returns, null included, goes straight to
   * the caller.
   */
  @Nullable
  public static RelatedPresenter providesRelatedPresenter(ArticleUseCaseModule instance,
      ArticleConfiguration articleConfiguration, GetRelated getRelated, RelatedModelDataMapper relatedModelDataMapper,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return instance.providesRelatedPresenter(articleConfiguration, getRelated, relatedModelDataMapper, threadExecutor, postExecutionThread);
  }

  @Override
  @Nullable
  public RelatedPresenter get() {
    // The five providers are resolved left to right on each call, before the module method runs.
    // An exception from an earlier provider means the later ones are never asked. Nothing is
    // cached.
    return providesRelatedPresenter(module, articleConfigurationProvider.get(), getRelatedProvider.get(), relatedModelDataMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
