/*
 * Lets Dagger build ChoiceEntityMapper. The factory keeps a Provider of BlockEntityMapper, and
 * each get call asks it for a block mapper and hands that to newInstance, which calls the injected
 * constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceEntityMapper_Factory implements Factory<ChoiceEntityMapper> {
  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public ChoiceEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  @Override
  public ChoiceEntityMapper get() {
    // The provider is queried on every call, so the provider's own scoping decides whether mappers
    // share a BlockEntityMapper.
    return newInstance(blockEntityMapperProvider.get());
  }

  public static ChoiceEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new ChoiceEntityMapper_Factory(blockEntityMapperProvider);
  }

  public static ChoiceEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
    return new ChoiceEntityMapper(blockEntityMapper);
  }
}
