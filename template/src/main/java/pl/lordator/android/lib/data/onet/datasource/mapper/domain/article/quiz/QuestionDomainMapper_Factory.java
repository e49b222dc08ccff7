/*
 * Assembles QuestionDomainMapper objects for Dagger from three providers, for choice, explanation
 * and block mappers. The static create builds the factory from those providers, get resolves all
 * three on each call, and newInstance passes them to the QuestionDomainMapper constructor in a
 * fixed order.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

import dagger.internal.Factory;

public final class QuestionDomainMapper_Factory implements Factory<QuestionDomainMapper> {
  private final Provider<ChoiceDomainMapper> choiceDomainMapperProvider;

  private final Provider<ExplanationDomainMapper> explanationDomainMapperProvider;

  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public QuestionDomainMapper_Factory(Provider<ChoiceDomainMapper> choiceDomainMapperProvider,
      Provider<ExplanationDomainMapper> explanationDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.choiceDomainMapperProvider = choiceDomainMapperProvider;
    this.explanationDomainMapperProvider = explanationDomainMapperProvider;
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public QuestionDomainMapper get() {
    // Providers are queried left to right: choice, explanation, then block. The choice and
    // explanation mappers each take a BlockDomainMapper themselves, so depending on the bindings a
    // block mapper may be requested several times while building one QuestionDomainMapper.
    return newInstance(choiceDomainMapperProvider.get(), explanationDomainMapperProvider.get(), blockDomainMapperProvider.get());
  }

  public static QuestionDomainMapper_Factory create(
      Provider<ChoiceDomainMapper> choiceDomainMapperProvider,
      Provider<ExplanationDomainMapper> explanationDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new QuestionDomainMapper_Factory(choiceDomainMapperProvider, explanationDomainMapperProvider, blockDomainMapperProvider);
  }

  public static QuestionDomainMapper newInstance(ChoiceDomainMapper choiceDomainMapper,
      ExplanationDomainMapper explanationDomainMapper, BlockDomainMapper blockDomainMapper) {
    return new QuestionDomainMapper(choiceDomainMapper, explanationDomainMapper, blockDomainMapper);
  }
}
