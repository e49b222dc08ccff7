/*
 * Dagger factory for SneakPeekListDomainMapper: it holds providers for both collaborator mappers
 * and, on each get, pulls values from them and passes them to the constructor, so whether those
 * mappers are shared or fresh is decided by the providers, not here.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SneakPeekListDomainMapper_Factory implements Factory<SneakPeekListDomainMapper> {
  private final Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  private final Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider;

  public SneakPeekListDomainMapper_Factory(
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider,
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider) {
    this.sneakPeekDomainMapperProvider = sneakPeekDomainMapperProvider;
    this.nextQueryDomainMapperProvider = nextQueryDomainMapperProvider;
  }

  @Override
  public SneakPeekListDomainMapper get() {
    // Provider values are fetched in constructor-argument order; newInstance must keep that same
    // argument order.
    return newInstance(sneakPeekDomainMapperProvider.get(), nextQueryDomainMapperProvider.get());
  }

  public static SneakPeekListDomainMapper_Factory create(
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider,
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider) {
    return new SneakPeekListDomainMapper_Factory(sneakPeekDomainMapperProvider, nextQueryDomainMapperProvider);
  }

  // Static path that bypasses providers, for callers that already hold both mappers.
  public static SneakPeekListDomainMapper newInstance(SneakPeekDomainMapper sneakPeekDomainMapper,
      NextQueryDomainMapper nextQueryDomainMapper) {
    return new SneakPeekListDomainMapper(sneakPeekDomainMapper, nextQueryDomainMapper);
  }
}
