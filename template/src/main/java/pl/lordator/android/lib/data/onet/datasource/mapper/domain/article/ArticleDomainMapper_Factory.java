/*
 * Supplies ArticleDomainMapper instances through Dagger's Factory interface. The factory is built
 * once, by create or the constructor, from seven providers that it keeps in final fields, and it
 * does no work until get is called. Each get call asks every provider in turn and passes the
 * results to newInstance, which calls the ArticleDomainMapper constructor. newInstance can also be
 * called directly with mappers that are already built, so no provider is involved. The stored
 * providers are the only state.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;

import dagger.internal.Factory;

/**
 * Factory that holds one provider for each of the seven mappers ArticleDomainMapper needs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDomainMapper_Factory implements Factory<ArticleDomainMapper> {
  // The providers are kept, not their values, so that each get call fetches again. All seven
  // fields are fixed once the constructor returns, so the factory holds no mutable state.
  private final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  private final Provider<HeaderDomainMapper> headerDomainMapperProvider;

  private final Provider<MetaDomainMapper> metaDomainMapperProvider;

  private final Provider<BlocksDomainMapper> blocksDomainMapperProvider;

  private final Provider<KeywordsDomainMapper> keywordsDomainMapperProvider;

  private final Provider<QuizDomainMapper> quizDomainMapperProvider;

  private final Provider<AudioDomainMapper> audioDomainMapperProvider;

  // Stores each provider as given and calls none of them here. There is no null check, so a null
  // provider only shows up as a NullPointerException when get calls it.
  public ArticleDomainMapper_Factory(
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider,
      Provider<HeaderDomainMapper> headerDomainMapperProvider,
      Provider<MetaDomainMapper> metaDomainMapperProvider,
      Provider<BlocksDomainMapper> blocksDomainMapperProvider,
      Provider<KeywordsDomainMapper> keywordsDomainMapperProvider,
      Provider<QuizDomainMapper> quizDomainMapperProvider,
      Provider<AudioDomainMapper> audioDomainMapperProvider) {
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
    this.headerDomainMapperProvider = headerDomainMapperProvider;
    this.metaDomainMapperProvider = metaDomainMapperProvider;
    this.blocksDomainMapperProvider = blocksDomainMapperProvider;
    this.keywordsDomainMapperProvider = keywordsDomainMapperProvider;
    this.quizDomainMapperProvider = quizDomainMapperProvider;
    this.audioDomainMapperProvider = audioDomainMapperProvider;
  }

  // Each call pulls all seven dependencies from their providers and builds a new
  // ArticleDomainMapper. Sharing depends only on how the providers are scoped.
  @Override
  public ArticleDomainMapper get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order,
    // from kind through to audio. If one of them throws, the later providers are not called and no
    // mapper is built.
    return newInstance(articleKindDomainMapperProvider.get(), headerDomainMapperProvider.get(), metaDomainMapperProvider.get(), blocksDomainMapperProvider.get(), keywordsDomainMapperProvider.get(), quizDomainMapperProvider.get(), audioDomainMapperProvider.get());
  }

  // Wraps the providers without calling them. Nothing is built until get is called.
  public static ArticleDomainMapper_Factory create(
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider,
      Provider<HeaderDomainMapper> headerDomainMapperProvider,
      Provider<MetaDomainMapper> metaDomainMapperProvider,
      Provider<BlocksDomainMapper> blocksDomainMapperProvider,
      Provider<KeywordsDomainMapper> keywordsDomainMapperProvider,
      Provider<QuizDomainMapper> quizDomainMapperProvider,
      Provider<AudioDomainMapper> audioDomainMapperProvider) {
    // Each call makes a separate factory, even when it is given the same providers.
    return new ArticleDomainMapper_Factory(articleKindDomainMapperProvider, headerDomainMapperProvider, metaDomainMapperProvider, blocksDomainMapperProvider, keywordsDomainMapperProvider, quizDomainMapperProvider, audioDomainMapperProvider);
  }

  // The argument order must match the ArticleDomainMapper constructor exactly: kind, header, meta,
  // blocks, keywords, quiz, audio.
  public static ArticleDomainMapper newInstance(ArticleKindDomainMapper articleKindDomainMapper,
      HeaderDomainMapper headerDomainMapper, MetaDomainMapper metaDomainMapper,
      BlocksDomainMapper blocksDomainMapper, KeywordsDomainMapper keywordsDomainMapper,
      QuizDomainMapper quizDomainMapper, AudioDomainMapper audioDomainMapper) {
    // Nothing is cached, so every call returns a new mapper.
    return new ArticleDomainMapper(articleKindDomainMapper, headerDomainMapper, metaDomainMapper, blocksDomainMapper, keywordsDomainMapper, quizDomainMapper, audioDomainMapper);
  }
}
