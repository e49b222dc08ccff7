/*
 * Supplies the MainActivity decorator by resolving the view configuration through its provider and
 * passing it to MainActivityModule.providesMainActivityDecorator. The provider is read on each
 * get(), not at construction, so the view configuration is requested only when a decorator is
 * needed.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidesMainActivityDecoratorFactory implements Factory<MainActivity.MainActivityDecorator> {
  private final Provider<AppTemplateViewConfiguration> viewConfigurationProvider;

  public MainActivityModule_ProvidesMainActivityDecoratorFactory(
      Provider<AppTemplateViewConfiguration> viewConfigurationProvider) {
    this.viewConfigurationProvider = viewConfigurationProvider;
  }

  public static MainActivityModule_ProvidesMainActivityDecoratorFactory create(
      Provider<AppTemplateViewConfiguration> viewConfigurationProvider) {
    return new MainActivityModule_ProvidesMainActivityDecoratorFactory(viewConfigurationProvider);
  }

  public static MainActivity.MainActivityDecorator providesMainActivityDecorator(
      AppTemplateViewConfiguration viewConfiguration) {
    // The module already replaces a null decorator with MainActivityDecorator.EMPTY, so this null
    // check throws only if EMPTY itself is null.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesMainActivityDecorator(viewConfiguration));
  }

  @Override
  public MainActivity.MainActivityDecorator get() {
    return providesMainActivityDecorator(viewConfigurationProvider.get());
  }
}
