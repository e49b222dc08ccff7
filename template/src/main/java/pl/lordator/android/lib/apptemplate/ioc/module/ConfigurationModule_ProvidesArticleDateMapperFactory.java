/*
 * Produces an ArticleDateMapper by passing a DateMapper to ConfigurationModule. The DateMapper is
 * held as a Provider and resolved on each get(), just before the module call. A null result is
 * rejected with a NullPointerException.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesArticleDateMapperFactory
    implements Factory<ArticleDateMapper> {
  private final ConfigurationModule module;

  private final Provider<DateMapper> dateMapperProvider;

  public ConfigurationModule_ProvidesArticleDateMapperFactory(
      ConfigurationModule module, Provider<DateMapper> dateMapperProvider) {
    this.module = module;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public ArticleDateMapper get() {
    // The DateMapper is fetched from its provider on every call, and whether that gives a new
    // instance depends on that provider, not on this class.
    return providesArticleDateMapper(module, dateMapperProvider.get());
  }

  public static ConfigurationModule_ProvidesArticleDateMapperFactory create(
      ConfigurationModule module, Provider<DateMapper> dateMapperProvider) {
    return new ConfigurationModule_ProvidesArticleDateMapperFactory(module, dateMapperProvider);
  }

  public static ArticleDateMapper providesArticleDateMapper(
      ConfigurationModule instance, DateMapper dateMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesArticleDateMapper(dateMapper));
  }
}
