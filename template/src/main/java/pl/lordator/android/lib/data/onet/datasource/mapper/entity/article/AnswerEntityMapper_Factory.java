/*
 * Dagger Factory that builds AnswerEntityMapper from two providers. create only stores the
 * providers. get asks each provider for its dependency and passes the results to newInstance, so
 * every get call returns a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerEntityMapper_Factory implements Factory<AnswerEntityMapper> {
  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  private final Provider<RangeEntityMapper> rangeEntityMapperProvider;

  public AnswerEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider,
      Provider<RangeEntityMapper> rangeEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
    this.rangeEntityMapperProvider = rangeEntityMapperProvider;
  }

  @Override
  public AnswerEntityMapper get() {
    // Dependencies are pulled from the providers on each call, so whether two mappers share a
    // BlockEntityMapper depends on how those providers are bound.
    return newInstance(blockEntityMapperProvider.get(), rangeEntityMapperProvider.get());
  }

  public static AnswerEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider,
      Provider<RangeEntityMapper> rangeEntityMapperProvider) {
    return new AnswerEntityMapper_Factory(blockEntityMapperProvider, rangeEntityMapperProvider);
  }

  public static AnswerEntityMapper newInstance(BlockEntityMapper blockEntityMapper,
      RangeEntityMapper rangeEntityMapper) {
    return new AnswerEntityMapper(blockEntityMapper, rangeEntityMapper);
  }
}
