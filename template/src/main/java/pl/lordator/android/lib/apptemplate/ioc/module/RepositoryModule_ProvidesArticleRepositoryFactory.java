/*
 * Supplies an ArticleRepository to Dagger by handing an ArticleDataRepository and an OnetApiConfig
 * to RepositoryModule.providesArticleRepository. get() resolves both providers, the data
 * repository first, then calls the static method, which invokes the module and rejects a null
 * return.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesArticleRepositoryFactory
    implements Factory<ArticleRepository> {
  private final RepositoryModule module;

  private final Provider<ArticleDataRepository> repositoryProvider;

  /**
   * Source of the API configuration passed alongside the data repository; it is read again on each
   * get().
   */
  private final Provider<OnetApiConfig> onetApiConfigProvider;

  public RepositoryModule_ProvidesArticleRepositoryFactory(RepositoryModule module,
      Provider<ArticleDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.onetApiConfigProvider = onetApiConfigProvider;
  }

  public static RepositoryModule_ProvidesArticleRepositoryFactory create(RepositoryModule module,
      Provider<ArticleDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    return new RepositoryModule_ProvidesArticleRepositoryFactory(module, repositoryProvider,
        onetApiConfigProvider);
  }

  public static ArticleRepository providesArticleRepository(RepositoryModule module,
      ArticleDataRepository repository, OnetApiConfig onetApiConfig) {
    // Throws NullPointerException if the module returns null, so callers of this method never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.providesArticleRepository(repository, onetApiConfig));
  }

  @Override
  public ArticleRepository get() {
    // Both providers are resolved anew on every call; no earlier result is kept.
    return providesArticleRepository(module, repositoryProvider.get(), onetApiConfigProvider.get());
  }
}
