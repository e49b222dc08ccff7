/*
 * Supplies MagazineEntityMapper instances through dagger's Factory interface. The factory keeps a
 * provider for the category mapper. Each get pulls a dependency from that provider and hands it to
 * newInstance, which calls the mapper's constructor directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;

import dagger.internal.Factory;

public final class MagazineEntityMapper_Factory implements Factory<MagazineEntityMapper> {
  private final Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  public MagazineEntityMapper_Factory(Provider<CategoryEntityMapper> categoryEntityMapperProvider) {
    this.categoryEntityMapperProvider = categoryEntityMapperProvider;
  }

  @Override
  public MagazineEntityMapper get() {
    // The provider is asked on every call, so whether the category mapper is shared is decided by
    // whoever built that provider.
    return newInstance(categoryEntityMapperProvider.get());
  }

  public static MagazineEntityMapper_Factory create(
      Provider<CategoryEntityMapper> categoryEntityMapperProvider) {
    return new MagazineEntityMapper_Factory(categoryEntityMapperProvider);
  }

  public static MagazineEntityMapper newInstance(CategoryEntityMapper categoryEntityMapper) {
    return new MagazineEntityMapper(categoryEntityMapper);
  }
}
