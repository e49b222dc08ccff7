/*
 * Lets Dagger build ExplanationDomainMapper objects: the constructor stores a BlockDomainMapper
 * provider, create wraps a given provider in a new factory, and get resolves the provider and
 * calls newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

import dagger.internal.Factory;

public final class ExplanationDomainMapper_Factory implements Factory<ExplanationDomainMapper> {
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public ExplanationDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public ExplanationDomainMapper get() {
    // The provider is resolved on every call rather than once in the constructor, so each new
    // mapper receives whatever instance the binding supplies at that moment.
    return newInstance(blockDomainMapperProvider.get());
  }

  public static ExplanationDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new ExplanationDomainMapper_Factory(blockDomainMapperProvider);
  }

  public static ExplanationDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new ExplanationDomainMapper(blockDomainMapper);
  }
}
