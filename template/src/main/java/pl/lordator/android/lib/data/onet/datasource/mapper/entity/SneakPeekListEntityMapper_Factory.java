/*
 * Supplies SneakPeekListEntityMapper instances through dagger's Factory interface, holding one
 * provider for the document mapper and one for the next-query mapper. Each get resolves both
 * providers and passes them to newInstance, which calls the constructor with them in the same
 * order.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SneakPeekListEntityMapper_Factory implements Factory<SneakPeekListEntityMapper> {
  private final Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;

  private final Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider;

  public SneakPeekListEntityMapper_Factory(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider) {
    this.sneakPeekEntityMapperProvider = sneakPeekEntityMapperProvider;
    this.nextQueryEntityMapperProvider = nextQueryEntityMapperProvider;
  }

  @Override
  public SneakPeekListEntityMapper get() {
    // The providers are resolved on every call, so each call builds a new list mapper. The
    // providers alone decide whether the inner mappers are reused.
    return newInstance(sneakPeekEntityMapperProvider.get(), nextQueryEntityMapperProvider.get());
  }

  public static SneakPeekListEntityMapper_Factory create(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider) {
    return new SneakPeekListEntityMapper_Factory(sneakPeekEntityMapperProvider, nextQueryEntityMapperProvider);
  }

  public static SneakPeekListEntityMapper newInstance(
      SneakPeekEntityMapper sneakPeekEntityMapper, NextQueryEntityMapper nextQueryEntityMapper) {
    return new SneakPeekListEntityMapper(sneakPeekEntityMapper, nextQueryEntityMapper);
  }
}
