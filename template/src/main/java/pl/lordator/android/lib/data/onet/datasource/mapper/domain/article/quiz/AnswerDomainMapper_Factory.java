/*
 * Supplies AnswerDomainMapper instances through Dagger's Factory interface: it keeps a provider of
 * BlockDomainMapper and, on each get, asks that provider for a dependency and wraps it in a new
 * mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

import dagger.internal.Factory;

public final class AnswerDomainMapper_Factory implements Factory<AnswerDomainMapper> {
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public AnswerDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public AnswerDomainMapper get() {
    // Each call constructs a fresh AnswerDomainMapper; whether the BlockDomainMapper inside is
    // shared depends on how the provider is bound.
    return newInstance(blockDomainMapperProvider.get());
  }

  public static AnswerDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new AnswerDomainMapper_Factory(blockDomainMapperProvider);
  }

  public static AnswerDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new AnswerDomainMapper(blockDomainMapper);
  }
}
