/*
 * Yields the ThreadExecutor from ArticleUseCaseModule for the current ArticleConfiguration,
 * following the same pattern as the post-execution thread factory in this package. create() and
 * the constructor only store the module and the provider. get() reads the configuration and
 * forwards it to the static helper, which calls the module and rejects null with a
 * NullPointerException.
 */
package pl.lordator.android.lib.article.internal.di.module;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleUseCaseModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ArticleUseCaseModule module;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleUseCaseModule_ProvidesThreadExecutorFactory(ArticleUseCaseModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  public static ArticleUseCaseModule_ProvidesThreadExecutorFactory create(ArticleUseCaseModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleUseCaseModule_ProvidesThreadExecutorFactory(module, articleConfigurationProvider);
  }

  public static ThreadExecutor providesThreadExecutor(ArticleUseCaseModule instance,
      ArticleConfiguration articleConfiguration) {
    // A caller already holding a configuration can use this helper directly and get the same null
    // check without a Provider.
    return Preconditions.checkNotNullFromProvides(instance.providesThreadExecutor(articleConfiguration));
  }

  @Override
  public ThreadExecutor get() {
    return providesThreadExecutor(module, articleConfigurationProvider.get());
  }
}
