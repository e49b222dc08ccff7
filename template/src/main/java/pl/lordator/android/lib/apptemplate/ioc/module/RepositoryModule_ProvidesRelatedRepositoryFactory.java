/*
 * Supplies a RelatedRepository to Dagger, built by RepositoryModule.providesRelatedRepository from
 * a RelatedDataRepository. The constructor and create() store the module and the provider; get()
 * resolves the provider and calls the static method, which checks the module's result for null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesRelatedRepositoryFactory
    implements Factory<RelatedRepository> {
  private final RepositoryModule module;

  private final Provider<RelatedDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesRelatedRepositoryFactory(RepositoryModule module,
      Provider<RelatedDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryModule_ProvidesRelatedRepositoryFactory create(RepositoryModule module,
      Provider<RelatedDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesRelatedRepositoryFactory(module, repositoryProvider);
  }

  public static RelatedRepository providesRelatedRepository(RepositoryModule module,
      RelatedDataRepository repository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesRelatedRepository(repository));
  }

  @Override
  public RelatedRepository get() {
    // Nothing is cached, so each call goes through the provider and the module again.
    return providesRelatedRepository(module, repositoryProvider.get());
  }
}
