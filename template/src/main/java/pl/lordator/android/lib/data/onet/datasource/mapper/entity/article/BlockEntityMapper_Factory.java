/*
 * Dagger Factory that wires BlockEntityMapper's six nested converters. create only stores six
 * providers. get asks each provider for an instance at call time, in constructor parameter order,
 * and hands them to newInstance, which calls the public constructor. Every get therefore yields a
 * new BlockEntityMapper, while the nested mappers may or may not be shared, depending on each
 * provider's binding.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper;

public final class BlockEntityMapper_Factory implements Factory<BlockEntityMapper> {
  /**
   * Providers are kept instead of instances, so resolving the dependencies is deferred until get
   * runs.
   */
  private final Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider;

  private final Provider<ImageEntityMapper> imageEntityMapperProvider;

  private final Provider<StyleEntityMapper> styleEntityMapperProvider;

  private final Provider<ListEntityMapper> listEntityMapperProvider;

  private final Provider<UuidEntityMapper> uuidEntityMapperProvider;

  private final Provider<RowsEntityMapper> rowsEntityMapperProvider;

  public BlockEntityMapper_Factory(
      Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<StyleEntityMapper> styleEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<UuidEntityMapper> uuidEntityMapperProvider,
      Provider<RowsEntityMapper> rowsEntityMapperProvider) {
    this.publicationIdEntityMapperProvider = publicationIdEntityMapperProvider;
    this.imageEntityMapperProvider = imageEntityMapperProvider;
    this.styleEntityMapperProvider = styleEntityMapperProvider;
    this.listEntityMapperProvider = listEntityMapperProvider;
    this.uuidEntityMapperProvider = uuidEntityMapperProvider;
    this.rowsEntityMapperProvider = rowsEntityMapperProvider;
  }

  @Override
  public BlockEntityMapper get() {
    // Argument order follows the constructor: publication id, image, style, list, uuid, rows. All
    // six parameter types differ, so a swapped pair would fail to compile rather than miswire.
    return newInstance(
        publicationIdEntityMapperProvider.get(),
        imageEntityMapperProvider.get(),
        styleEntityMapperProvider.get(),
        listEntityMapperProvider.get(),
        uuidEntityMapperProvider.get(),
        rowsEntityMapperProvider.get());
  }

  public static BlockEntityMapper_Factory create(
      Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<StyleEntityMapper> styleEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<UuidEntityMapper> uuidEntityMapperProvider,
      Provider<RowsEntityMapper> rowsEntityMapperProvider) {
    return new BlockEntityMapper_Factory(
        publicationIdEntityMapperProvider,
        imageEntityMapperProvider,
        styleEntityMapperProvider,
        listEntityMapperProvider,
        uuidEntityMapperProvider,
        rowsEntityMapperProvider);
  }

  /**
   * Builds the mapper from ready instances without going through providers; get routes through it.
   */
  public static BlockEntityMapper newInstance(
      PublicationIdEntityMapper publicationIdEntityMapper,
      ImageEntityMapper imageEntityMapper,
      StyleEntityMapper styleEntityMapper,
      ListEntityMapper listEntityMapper,
      UuidEntityMapper uuidEntityMapper,
      RowsEntityMapper rowsEntityMapper) {
    return new BlockEntityMapper(
        publicationIdEntityMapper,
        imageEntityMapper,
        styleEntityMapper,
        listEntityMapper,
        uuidEntityMapper,
        rowsEntityMapper);
  }
}
