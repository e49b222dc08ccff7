/*
 * Yields the PostExecutionThread that ArticleUseCaseModule picks for a given ArticleConfiguration.
 * The factory holds the module and a configuration provider. get() resolves the configuration at
 * call time and passes it through the static helper, which calls the module and throws
 * NullPointerException on a null result. Nothing is cached, so repeated get() calls repeat the
 * module call.
 */
package pl.lordator.android.lib.article.internal.di.module;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleUseCaseModule_ProvidesPostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ArticleUseCaseModule module;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(ArticleUseCaseModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  public static ArticleUseCaseModule_ProvidesPostExecutionThreadFactory create(ArticleUseCaseModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(module, articleConfigurationProvider);
  }

  public static PostExecutionThread providesPostExecutionThread(ArticleUseCaseModule instance,
      ArticleConfiguration articleConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesPostExecutionThread(articleConfiguration));
  }

  @Override
  public PostExecutionThread get() {
    // The configuration is fetched on every call, so a provider that returns a different
    // configuration changes the next result.
    return providesPostExecutionThread(module, articleConfigurationProvider.get());
  }
}
