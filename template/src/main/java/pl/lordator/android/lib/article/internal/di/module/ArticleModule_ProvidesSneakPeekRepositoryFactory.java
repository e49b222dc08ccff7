/*
 * Supplies a SneakPeekRepository built by the ArticleModule from an ArticleConfiguration. On each
 * get() the configuration is pulled from the injected Provider first, then handed to the module
 * method. A null configuration would reach the module unchecked only if the upstream provider
 * allowed it.
 */
package pl.lordator.android.lib.article.internal.di.module;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesSneakPeekRepositoryFactory implements Factory<SneakPeekRepository> {
  private final ArticleModule module;

  /**
   * Read lazily on every get(), so the repository reflects whatever configuration the provider
   * returns at that call.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesSneakPeekRepositoryFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public SneakPeekRepository get() {
    return providesSneakPeekRepository(module, articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvidesSneakPeekRepositoryFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesSneakPeekRepositoryFactory(module, articleConfigurationProvider);
  }

  public static SneakPeekRepository providesSneakPeekRepository(ArticleModule instance,
      ArticleConfiguration articleConfiguration) {
    // A null repository from the module becomes a NullPointerException through Dagger's
    // Preconditions instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSneakPeekRepository(articleConfiguration));
  }
}
