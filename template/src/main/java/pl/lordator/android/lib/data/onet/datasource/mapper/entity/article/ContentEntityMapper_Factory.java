/*
 * Lets Dagger build ContentEntityMapper. The factory holds a Provider of BlockEntityMapper, and
 * each get call draws a block mapper from it and passes it through newInstance to the injected
 * constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentEntityMapper_Factory implements Factory<ContentEntityMapper> {
  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public ContentEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  @Override
  public ContentEntityMapper get() {
    // A new ContentEntityMapper is made on every call. Whether they share a block mapper depends
    // on the provider.
    return newInstance(blockEntityMapperProvider.get());
  }

  public static ContentEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new ContentEntityMapper_Factory(blockEntityMapperProvider);
  }

  public static ContentEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
    return new ContentEntityMapper(blockEntityMapper);
  }
}
