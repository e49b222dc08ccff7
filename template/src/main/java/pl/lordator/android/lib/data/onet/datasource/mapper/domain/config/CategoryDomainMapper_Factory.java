/*
 * Supplies CategoryDomainMapper instances to Dagger, pulling both dependencies from providers on
 * each request. create only wraps the two providers. get asks each provider for a value and passes
 * both to newInstance, which calls the injected constructor directly. The factory itself keeps no
 * mapper, so each get call constructs a new one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;

import dagger.internal.Factory;

public final class CategoryDomainMapper_Factory implements Factory<CategoryDomainMapper> {
  private final Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider;

  private final Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  public CategoryDomainMapper_Factory(
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider,
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    this.nextQueryDomainMapperProvider = nextQueryDomainMapperProvider;
    this.sneakPeekDomainMapperProvider = sneakPeekDomainMapperProvider;
  }

  @Override
  public CategoryDomainMapper get() {
    // Providers are asked in constructor-parameter order: the next-query mapper first, then the
    // sneak-peek mapper.
    return newInstance(nextQueryDomainMapperProvider.get(), sneakPeekDomainMapperProvider.get());
  }

  public static CategoryDomainMapper_Factory create(
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider,
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    return new CategoryDomainMapper_Factory(nextQueryDomainMapperProvider, sneakPeekDomainMapperProvider);
  }

  public static CategoryDomainMapper newInstance(NextQueryDomainMapper nextQueryDomainMapper,
      SneakPeekDomainMapper sneakPeekDomainMapper) {
    return new CategoryDomainMapper(nextQueryDomainMapper, sneakPeekDomainMapper);
  }
}
