/*
 * Provides QuizEntityMapper instances for dependency injection and holds one provider for the
 * question mapper and one for the answer mapper. Each get() pulls a value from both providers, in
 * that order, and constructs a new QuizEntityMapper through newInstance. create builds the factory
 * from the two providers, and newInstance can be called directly when both mappers are already at
 * hand.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuizEntityMapper_Factory implements Factory<QuizEntityMapper> {
  private final Provider<QuestionEntityMapper> questionEntityMapperProvider;

  private final Provider<AnswerEntityMapper> answerEntityMapperProvider;

  public QuizEntityMapper_Factory(Provider<QuestionEntityMapper> questionEntityMapperProvider,
      Provider<AnswerEntityMapper> answerEntityMapperProvider) {
    this.questionEntityMapperProvider = questionEntityMapperProvider;
    this.answerEntityMapperProvider = answerEntityMapperProvider;
  }

  @Override
  public QuizEntityMapper get() {
    return newInstance(questionEntityMapperProvider.get(), answerEntityMapperProvider.get());
  }

  public static QuizEntityMapper_Factory create(
      Provider<QuestionEntityMapper> questionEntityMapperProvider,
      Provider<AnswerEntityMapper> answerEntityMapperProvider) {
    return new QuizEntityMapper_Factory(questionEntityMapperProvider, answerEntityMapperProvider);
  }

  public static QuizEntityMapper newInstance(QuestionEntityMapper questionEntityMapper,
      AnswerEntityMapper answerEntityMapper) {
    return new QuizEntityMapper(questionEntityMapper, answerEntityMapper);
  }
}
