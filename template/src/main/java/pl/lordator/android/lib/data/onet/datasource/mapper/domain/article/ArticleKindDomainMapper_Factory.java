/*
 * Supplies ArticleKindDomainMapper instances to Dagger. create wraps a provider of the gallery
 * block mapper, and each get call fetches one from that provider and passes it to newInstance,
 * which calls the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleKindDomainMapper_Factory implements Factory<ArticleKindDomainMapper> {
  private final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  public ArticleKindDomainMapper_Factory(
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider) {
    this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
  }

  @Override
  public ArticleKindDomainMapper get() {
    // A new mapper is built on every call. Whether the gallery mapper inside it is shared depends
    // on how its provider is scoped.
    return newInstance(blockGalleryDomainMapperProvider.get());
  }

  public static ArticleKindDomainMapper_Factory create(
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider) {
    return new ArticleKindDomainMapper_Factory(blockGalleryDomainMapperProvider);
  }

  public static ArticleKindDomainMapper newInstance(
      BlockGalleryDomainMapper blockGalleryDomainMapper) {
    return new ArticleKindDomainMapper(blockGalleryDomainMapper);
  }
}
