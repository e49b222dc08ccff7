/*
 * Builds QuestionEntityMapper instances for dependency injection from three providers, one for
 * each mapper the question mapper needs. get() asks the providers in the order explanation,
 * choice, block and passes the results to newInstance, which calls the constructor directly.
 * create wraps the providers in a new factory. Nothing is cached, so each get() yields a new
 * QuestionEntityMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuestionEntityMapper_Factory implements Factory<QuestionEntityMapper> {
  private final Provider<ExplanationEntityMapper> explanationEntityMapperProvider;

  private final Provider<ChoiceEntityMapper> choiceEntityMapperProvider;

  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public QuestionEntityMapper_Factory(
      Provider<ExplanationEntityMapper> explanationEntityMapperProvider,
      Provider<ChoiceEntityMapper> choiceEntityMapperProvider,
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.explanationEntityMapperProvider = explanationEntityMapperProvider;
    this.choiceEntityMapperProvider = choiceEntityMapperProvider;
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  @Override
  public QuestionEntityMapper get() {
    // The argument order must match the constructor's parameter order. The three types differ, so
    // a mix-up fails to compile rather than swapping mappers.
    return newInstance(explanationEntityMapperProvider.get(), choiceEntityMapperProvider.get(), blockEntityMapperProvider.get());
  }

  public static QuestionEntityMapper_Factory create(
      Provider<ExplanationEntityMapper> explanationEntityMapperProvider,
      Provider<ChoiceEntityMapper> choiceEntityMapperProvider,
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new QuestionEntityMapper_Factory(explanationEntityMapperProvider, choiceEntityMapperProvider, blockEntityMapperProvider);
  }

  public static QuestionEntityMapper newInstance(ExplanationEntityMapper explanationEntityMapper,
      ChoiceEntityMapper choiceEntityMapper, BlockEntityMapper blockEntityMapper) {
    return new QuestionEntityMapper(explanationEntityMapper, choiceEntityMapper, blockEntityMapper);
  }
}
