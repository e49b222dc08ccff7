/*
 * Supplies ExplanationEntityMapper instances for dependency injection. get() takes a
 * BlockEntityMapper from the provider and builds a new mapper on every call; the static create and
 * newInstance build the factory or the mapper directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExplanationEntityMapper_Factory implements Factory<ExplanationEntityMapper> {
  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public ExplanationEntityMapper_Factory(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  @Override
  public ExplanationEntityMapper get() {
    return newInstance(blockEntityMapperProvider.get());
  }

  public static ExplanationEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new ExplanationEntityMapper_Factory(blockEntityMapperProvider);
  }

  /**
   * Skips the providers when the BlockEntityMapper is already at hand.
   */
  public static ExplanationEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
    return new ExplanationEntityMapper(blockEntityMapper);
  }
}
