/*
 * Supplies an ArticleIdRepository to Dagger by passing an ArticleIdDataRepository from its
 * provider to RepositoryModule.providesArticleIdRepository; get() resolves the provider on each
 * call and keeps nothing cached.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesArticleIdRepositoryFactory
    implements Factory<ArticleIdRepository> {
  private final RepositoryModule module;

  private final Provider<ArticleIdDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesArticleIdRepositoryFactory(RepositoryModule module,
      Provider<ArticleIdDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryModule_ProvidesArticleIdRepositoryFactory create(
      RepositoryModule module, Provider<ArticleIdDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesArticleIdRepositoryFactory(module, repositoryProvider);
  }

  public static ArticleIdRepository providesArticleIdRepository(RepositoryModule module,
      ArticleIdDataRepository repository) {
    // The module's result is checked for null, and a NullPointerException is thrown instead of
    // returning null to the injecting code.
    return Preconditions.checkNotNullFromProvides(module.providesArticleIdRepository(repository));
  }

  @Override
  public ArticleIdRepository get() {
    // A fresh provider lookup and module call happen on every get(); whether the same object comes
    // back depends on the provider and the module, not on this class.
    return providesArticleIdRepository(module, repositoryProvider.get());
  }
}
