/*
 * Supplies a DateMapper to the Dagger graph by asking ConfigurationModule to build one from a
 * Context and a DateMappers value. Each get() reads both providers, context first and then
 * dateMappers, and passes their values with the stored module to the static providesDateMapper.
 * That method returns the module's result only after a null check. Nothing is cached, so every
 * call reaches the module again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesDateMapperFactory implements Factory<DateMapper> {
  private final ConfigurationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppTemplateViewConfiguration.DateMappers> dateMappersProvider;

  public ConfigurationModule_ProvidesDateMapperFactory(ConfigurationModule module,
      Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.DateMappers> dateMappersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateMappersProvider = dateMappersProvider;
  }

  @Override
  public DateMapper get() {
    return providesDateMapper(module, contextProvider.get(), dateMappersProvider.get());
  }

  /**
   * A static shortcut for the constructor that binds the module and both providers into one
   * factory.
   */
  public static ConfigurationModule_ProvidesDateMapperFactory create(ConfigurationModule module,
      Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.DateMappers> dateMappersProvider) {
    return new ConfigurationModule_ProvidesDateMapperFactory(module, contextProvider, dateMappersProvider);
  }

  public static DateMapper providesDateMapper(ConfigurationModule instance, Context context,
      AppTemplateViewConfiguration.DateMappers dateMappers) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller never receives a null DateMapper.
    return Preconditions.checkNotNullFromProvides(instance.providesDateMapper(context, dateMappers));
  }
}
