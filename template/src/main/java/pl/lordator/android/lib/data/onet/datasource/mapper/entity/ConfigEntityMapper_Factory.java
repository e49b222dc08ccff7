/*
 * Supplies ConfigEntityMapper instances to Dagger. It stores providers for the category and
 * promoted-link entity mappers and asks both for a value only when get runs. create builds a
 * factory around the two providers, and newInstance calls the injected constructor directly. No
 * mapper is kept here, so every get call produces a separate instance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper;

import dagger.internal.Factory;

public final class ConfigEntityMapper_Factory implements Factory<ConfigEntityMapper> {
  private final Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  private final Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider;

  public ConfigEntityMapper_Factory(Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider) {
    this.categoryEntityMapperProvider = categoryEntityMapperProvider;
    this.promotedLinkEntityMapperProvider = promotedLinkEntityMapperProvider;
  }

  @Override
  public ConfigEntityMapper get() {
    // The category mapper is requested before the promoted-link mapper, matching the constructor's
    // parameter order.
    return newInstance(categoryEntityMapperProvider.get(), promotedLinkEntityMapperProvider.get());
  }

  public static ConfigEntityMapper_Factory create(
      Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider) {
    return new ConfigEntityMapper_Factory(categoryEntityMapperProvider, promotedLinkEntityMapperProvider);
  }

  public static ConfigEntityMapper newInstance(CategoryEntityMapper categoryEntityMapper,
      PromotedLinkEntityMapper promotedLinkEntityMapper) {
    return new ConfigEntityMapper(categoryEntityMapper, promotedLinkEntityMapper);
  }
}
