/*
 * Supplies DetailUrlPresenter instances for dependency injection from four providers: the
 * article-ID interactor, the background thread executor, the post-execution thread and the app
 * configuration. get() draws one value from each provider per call and passes them, in constructor
 * order, to newInstance. create() is a static alternative to the constructor that stores the same
 * providers.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class DetailUrlPresenter_Factory implements dagger.internal.Factory<DetailUrlPresenter> {
  private final Provider<GetArticleId> getArticleIdProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public DetailUrlPresenter_Factory(Provider<GetArticleId> getArticleIdProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.getArticleIdProvider = getArticleIdProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public DetailUrlPresenter get() {
    // Every call queries all four providers again, so an unscoped provider yields a separate
    // dependency for each presenter.
    return newInstance(getArticleIdProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), appConfigurationProvider.get());
  }

  public static DetailUrlPresenter_Factory create(Provider<GetArticleId> getArticleIdProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new DetailUrlPresenter_Factory(getArticleIdProvider, threadExecutorProvider, postExecutionThreadProvider, appConfigurationProvider);
  }

  /**
   * Bypasses the providers and calls the constructor with ready dependencies. get() routes through
   * here too, so both paths build the presenter the same way.
   */
  public static DetailUrlPresenter newInstance(GetArticleId getArticleId,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return new DetailUrlPresenter(getArticleId, threadExecutor, postExecutionThread, appConfiguration);
  }
}
