/*
 * Builds the article-details mapper for dependency injection. The factory keeps fourteen provider
 * references, fixed when it is constructed. Its get() method resolves each provider and passes the
 * results by position to newInstance(), which calls the DetailsEntityMapper constructor. The
 * static create() method wraps a set of providers into a factory. newInstance() can also be called
 * directly with ready mappers, skipping providers altogether. The factory does no caching of its
 * own, so whether a dependency is shared between calls depends only on the providers passed in.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper;

/**
 * Supplies DetailsEntityMapper instances from fourteen providers. It holds only the providers, so
 * no dependency is built until get() is called.
 */
public final class DetailsEntityMapper_Factory implements Factory<DetailsEntityMapper> {
  /**
   * First slot in every parameter list, so it is resolved before any other provider when get()
   * runs.
   */
  private final Provider<ContentEntityMapper> contentEntityMapperProvider;

  private final Provider<AuthorEntityMapper> authorEntityMapperProvider;

  private final Provider<ImageEntityMapper> imageEntityMapperProvider;

  private final Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  /**
   * FlagsEntityMapper_Factory, shown below, needs a Moshi instance, so resolving this provider
   * through that factory also fetches Moshi.
   */
  private final Provider<FlagsEntityMapper> flagsEntityMapperProvider;

  private final Provider<TopicEntityMapper> topicEntityMapperProvider;

  private final Provider<TagsEntityMapper> tagsEntityMapperProvider;

  /**
   * The name says "detailsAuthors", but this holds AuthorsEntityMapper. That is a different type
   * from the AuthorEntityMapper held above, and both are passed on.
   */
  private final Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider;

  private final Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider;

  private final Provider<ArticleTypeMapper> articleTypeMapperProvider;

  /**
   * StatsEntityMapper_Factory, shown below, builds this mapper with no dependencies.
   */
  private final Provider<StatsEntityMapper> statsEntityMapperProvider;

  /**
   * Resolved twelfth in get(), after stats and before quiz, following the constructor order.
   */
  private final Provider<ListEntityMapper> listEntityMapperProvider;

  /**
   * Through QuizEntityMapper_Factory, resolving this provider also pulls in QuestionEntityMapper
   * and AnswerEntityMapper. QuestionEntityMapper in turn needs the explanation, choice and block
   * mappers, so this slot can start the deepest chain of construction.
   */
  private final Provider<QuizEntityMapper> quizEntityMapperProvider;

  /**
   * Last slot, resolved only after the other thirteen providers have returned.
   */
  private final Provider<AudioEntityMapper> audioEntityMapperProvider;

  /**
   * The providers are stored without being called. create() and newInstance() take the same
   * parameter order, so adding or moving a dependency means changing all three signatures
   * together.
   */
  public DetailsEntityMapper_Factory(Provider<ContentEntityMapper> contentEntityMapperProvider,
      Provider<AuthorEntityMapper> authorEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider,
      Provider<FlagsEntityMapper> flagsEntityMapperProvider,
      Provider<TopicEntityMapper> topicEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider,
      Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<ArticleTypeMapper> articleTypeMapperProvider,
      Provider<StatsEntityMapper> statsEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<QuizEntityMapper> quizEntityMapperProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    // Nothing is checked on assignment. A null provider stays unnoticed until get() dereferences
    // it, which raises a NullPointerException there and not here.
    this.contentEntityMapperProvider = contentEntityMapperProvider;
    this.authorEntityMapperProvider = authorEntityMapperProvider;
    this.imageEntityMapperProvider = imageEntityMapperProvider;
    this.copyrightEntityMapperProvider = copyrightEntityMapperProvider;
    this.flagsEntityMapperProvider = flagsEntityMapperProvider;
    this.topicEntityMapperProvider = topicEntityMapperProvider;
    this.tagsEntityMapperProvider = tagsEntityMapperProvider;
    // The field and parameter named detailsAuthors… hold the AuthorsEntityMapper type. That type
    // goes in the eighth slot, separate from the AuthorEntityMapper in the second slot.
    this.detailsAuthorsEntityMapperProvider = detailsAuthorsEntityMapperProvider;
    this.contentSourcesEntityMapperProvider = contentSourcesEntityMapperProvider;
    this.articleTypeMapperProvider = articleTypeMapperProvider;
    this.statsEntityMapperProvider = statsEntityMapperProvider;
    this.listEntityMapperProvider = listEntityMapperProvider;
    this.quizEntityMapperProvider = quizEntityMapperProvider;
    this.audioEntityMapperProvider = audioEntityMapperProvider;
  }

  /**
   * Can be called any number of times. Each call repeats all fourteen provider lookups.
   */
  @Override
  public DetailsEntityMapper get() {
    // Every call asks each provider in parameter order and builds a new DetailsEntityMapper.
    // Whether the dependencies are shared between calls depends only on the providers passed in.
    // If any provider throws, no mapper is returned.
    return newInstance(contentEntityMapperProvider.get(), authorEntityMapperProvider.get(), imageEntityMapperProvider.get(), copyrightEntityMapperProvider.get(), flagsEntityMapperProvider.get(), topicEntityMapperProvider.get(), tagsEntityMapperProvider.get(), detailsAuthorsEntityMapperProvider.get(), contentSourcesEntityMapperProvider.get(), articleTypeMapperProvider.get(), statsEntityMapperProvider.get(), listEntityMapperProvider.get(), quizEntityMapperProvider.get(), audioEntityMapperProvider.get());
  }

  /**
   * Wraps the providers without resolving them, which keeps dependency construction deferred until
   * get().
   */
  public static DetailsEntityMapper_Factory create(
      Provider<ContentEntityMapper> contentEntityMapperProvider,
      Provider<AuthorEntityMapper> authorEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider,
      Provider<FlagsEntityMapper> flagsEntityMapperProvider,
      Provider<TopicEntityMapper> topicEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider,
      Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<ArticleTypeMapper> articleTypeMapperProvider,
      Provider<StatsEntityMapper> statsEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<QuizEntityMapper> quizEntityMapperProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    // Passes the providers through unchanged and in the same order. The factory it returns has no
    // state beyond these references.
    return new DetailsEntityMapper_Factory(contentEntityMapperProvider, authorEntityMapperProvider, imageEntityMapperProvider, copyrightEntityMapperProvider, flagsEntityMapperProvider, topicEntityMapperProvider, tagsEntityMapperProvider, detailsAuthorsEntityMapperProvider, contentSourcesEntityMapperProvider, articleTypeMapperProvider, statsEntityMapperProvider, listEntityMapperProvider, quizEntityMapperProvider, audioEntityMapperProvider);
  }

  /**
   * Builds directly from ready instances and bypasses the providers. The argument positions must
   * match the DetailsEntityMapper constructor.
   */
  public static DetailsEntityMapper newInstance(ContentEntityMapper contentEntityMapper,
      AuthorEntityMapper authorEntityMapper, ImageEntityMapper imageEntityMapper,
      CopyrightEntityMapper copyrightEntityMapper, FlagsEntityMapper flagsEntityMapper,
      TopicEntityMapper topicEntityMapper, TagsEntityMapper tagsEntityMapper,
      AuthorsEntityMapper detailsAuthorsEntityMapper,
      ContentSourcesEntityMapper contentSourcesEntityMapper, ArticleTypeMapper articleTypeMapper,
      StatsEntityMapper statsEntityMapper, ListEntityMapper listEntityMapper,
      QuizEntityMapper quizEntityMapper, AudioEntityMapper audioEntityMapper) {
    // Forwards the fourteen arguments positionally, with no checks of its own. A null handed in
    // here reaches the DetailsEntityMapper constructor as is.
    return new DetailsEntityMapper(contentEntityMapper, authorEntityMapper, imageEntityMapper, copyrightEntityMapper, flagsEntityMapper, topicEntityMapper, tagsEntityMapper, detailsAuthorsEntityMapper, contentSourcesEntityMapper, articleTypeMapper, statsEntityMapper, listEntityMapper, quizEntityMapper, audioEntityMapper);
  }
}
