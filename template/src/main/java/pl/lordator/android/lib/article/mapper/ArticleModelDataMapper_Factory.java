/*
 * Builds ArticleModelDataMapper from ten mapper dependencies, each supplied by a javax.inject
 * Provider. create and the constructor only store the providers, so nothing is resolved until get.
 * get asks each provider for an instance in constructor order and hands the results to
 * newInstance, which does the actual construction. newInstance can also be called directly with
 * ready objects, without any providers.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ArticleModelDataMapper_Factory implements Factory<ArticleModelDataMapper> {
  /**
   * Each provider is fixed at construction and read only in get; the ten fields follow the order
   * of ArticleModelDataMapper's constructor parameters.
   */
  private final Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider;

  private final Provider<MetaModelDataMapper> metaModelDataMapperProvider;

  private final Provider<HeaderModelDataMapper> headerModelDataMapperProvider;

  private final Provider<BlockModelDataMapper> blockModelDataMapperProvider;

  private final Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider;

  private final Provider<SocialModelDataMapper> socialModelDataMapperProvider;

  private final Provider<TitleModelDataMapper> titleModelDataMapperProvider;

  private final Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  private final Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  private final Provider<ArticleCommentsMapper> articleCommentsMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is built while the factory is
   * being created.
   */
  public ArticleModelDataMapper_Factory(
      Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider,
      Provider<MetaModelDataMapper> metaModelDataMapperProvider,
      Provider<HeaderModelDataMapper> headerModelDataMapperProvider,
      Provider<BlockModelDataMapper> blockModelDataMapperProvider,
      Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider,
      Provider<SocialModelDataMapper> socialModelDataMapperProvider,
      Provider<TitleModelDataMapper> titleModelDataMapperProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<ArticleCommentsMapper> articleCommentsMapperProvider) {
    this.articleTypeDataMapperProvider = articleTypeDataMapperProvider;
    this.metaModelDataMapperProvider = metaModelDataMapperProvider;
    this.headerModelDataMapperProvider = headerModelDataMapperProvider;
    this.blockModelDataMapperProvider = blockModelDataMapperProvider;
    this.textToSpeechDataMapperProvider = textToSpeechDataMapperProvider;
    this.socialModelDataMapperProvider = socialModelDataMapperProvider;
    this.titleModelDataMapperProvider = titleModelDataMapperProvider;
    this.advertisementModelDataMapperProvider = advertisementModelDataMapperProvider;
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.articleCommentsMapperProvider = articleCommentsMapperProvider;
  }

  @Override
  public ArticleModelDataMapper get() {
    // Every call asks all ten providers again and builds a new mapper, so whether two mappers
    // share a dependency depends only on how each provider scopes its objects.
    return newInstance(
        articleTypeDataMapperProvider.get(),
        metaModelDataMapperProvider.get(),
        headerModelDataMapperProvider.get(),
        blockModelDataMapperProvider.get(),
        textToSpeechDataMapperProvider.get(),
        socialModelDataMapperProvider.get(),
        titleModelDataMapperProvider.get(),
        advertisementModelDataMapperProvider.get(),
        dfpAreaDataMapperProvider.get(),
        articleCommentsMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the type mapper factory, which hands back one
   * shared instance.
   */
  public static ArticleModelDataMapper_Factory create(
      Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider,
      Provider<MetaModelDataMapper> metaModelDataMapperProvider,
      Provider<HeaderModelDataMapper> headerModelDataMapperProvider,
      Provider<BlockModelDataMapper> blockModelDataMapperProvider,
      Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider,
      Provider<SocialModelDataMapper> socialModelDataMapperProvider,
      Provider<TitleModelDataMapper> titleModelDataMapperProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<ArticleCommentsMapper> articleCommentsMapperProvider) {
    return new ArticleModelDataMapper_Factory(
        articleTypeDataMapperProvider,
        metaModelDataMapperProvider,
        headerModelDataMapperProvider,
        blockModelDataMapperProvider,
        textToSpeechDataMapperProvider,
        socialModelDataMapperProvider,
        titleModelDataMapperProvider,
        advertisementModelDataMapperProvider,
        dfpAreaDataMapperProvider,
        articleCommentsMapperProvider);
  }

  /**
   * Five parameters are typed Object and cast back to their mapper types before construction, so
   * an argument of the wrong type fails with ClassCastException at run time; the other five are
   * checked at compile time.
   */
  public static ArticleModelDataMapper newInstance(
      Object articleTypeDataMapper,
      Object metaModelDataMapper,
      Object headerModelDataMapper,
      Object blockModelDataMapper,
      Object textToSpeechDataMapper,
      SocialModelDataMapper socialModelDataMapper,
      TitleModelDataMapper titleModelDataMapper,
      AdvertisementModelDataMapper advertisementModelDataMapper,
      DfpAreaDataMapper dfpAreaDataMapper,
      Object articleCommentsMapper) {
    // Arguments are passed on by position, so their order here must match ArticleModelDataMapper's
    // constructor.
    return new ArticleModelDataMapper(
        (ArticleTypeDataMapper) articleTypeDataMapper,
        (MetaModelDataMapper) metaModelDataMapper,
        (HeaderModelDataMapper) headerModelDataMapper,
        (BlockModelDataMapper) blockModelDataMapper,
        (TextToSpeechDataMapper) textToSpeechDataMapper,
        socialModelDataMapper,
        titleModelDataMapper,
        advertisementModelDataMapper,
        dfpAreaDataMapper,
        (ArticleCommentsMapper) articleCommentsMapper);
  }
}
