/*
 * Builds QuizDomainMapper objects for Dagger from a QuestionDomainMapper provider and an
 * AnswerDomainMapper provider, both stored at construction and resolved again on each get before
 * being passed to newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuizDomainMapper_Factory implements Factory<QuizDomainMapper> {
  private final Provider<QuestionDomainMapper> questionDomainMapperProvider;

  private final Provider<AnswerDomainMapper> answerDomainMapperProvider;

  public QuizDomainMapper_Factory(Provider<QuestionDomainMapper> questionDomainMapperProvider,
      Provider<AnswerDomainMapper> answerDomainMapperProvider) {
    this.questionDomainMapperProvider = questionDomainMapperProvider;
    this.answerDomainMapperProvider = answerDomainMapperProvider;
  }

  @Override
  public QuizDomainMapper get() {
    // Question is resolved before answer, matching the parameter order of newInstance and of the
    // QuizDomainMapper constructor; each call returns a new QuizDomainMapper.
    return newInstance(questionDomainMapperProvider.get(), answerDomainMapperProvider.get());
  }

  public static QuizDomainMapper_Factory create(
      Provider<QuestionDomainMapper> questionDomainMapperProvider,
      Provider<AnswerDomainMapper> answerDomainMapperProvider) {
    return new QuizDomainMapper_Factory(questionDomainMapperProvider, answerDomainMapperProvider);
  }

  /**
   * Usable without providers when both mappers are already at hand.
   */
  public static QuizDomainMapper newInstance(QuestionDomainMapper questionDomainMapper,
      AnswerDomainMapper answerDomainMapper) {
    return new QuizDomainMapper(questionDomainMapper, answerDomainMapper);
  }
}
