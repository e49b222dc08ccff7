/*
 * Builds magazine CategoryEntityMapper instances for Dagger from providers of its two helper
 * mappers. create wraps the providers in a new factory, get asks each provider for a helper on
 * every call and passes them on, and newInstance calls the constructor directly for callers that
 * already hold both helpers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;

import dagger.internal.Factory;

public final class CategoryEntityMapper_Factory implements Factory<CategoryEntityMapper> {
  private final Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;

  private final Provider<LiveblogEntityMapper> liveblogEntityMapperProvider;

  public CategoryEntityMapper_Factory(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<LiveblogEntityMapper> liveblogEntityMapperProvider) {
    this.sneakPeekEntityMapperProvider = sneakPeekEntityMapperProvider;
    this.liveblogEntityMapperProvider = liveblogEntityMapperProvider;
  }

  @Override
  public CategoryEntityMapper get() {
    // The sneak-peek provider is queried before the liveblog one; whether repeated calls share
    // helpers depends on how those providers are scoped.
    return newInstance(sneakPeekEntityMapperProvider.get(), liveblogEntityMapperProvider.get());
  }

  public static CategoryEntityMapper_Factory create(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<LiveblogEntityMapper> liveblogEntityMapperProvider) {
    return new CategoryEntityMapper_Factory(sneakPeekEntityMapperProvider, liveblogEntityMapperProvider);
  }

  public static CategoryEntityMapper newInstance(SneakPeekEntityMapper sneakPeekEntityMapper,
      LiveblogEntityMapper liveblogEntityMapper) {
    return new CategoryEntityMapper(sneakPeekEntityMapper, liveblogEntityMapper);
  }
}
