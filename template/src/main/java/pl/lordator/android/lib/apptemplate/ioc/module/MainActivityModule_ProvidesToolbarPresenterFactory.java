/*
 * Dagger Factory for ToolbarPresenter. On each get() call it fetches an
 * AppTemplateViewConfiguration.ToolbarConfiguration from its provider and hands it to the static
 * MainActivityModule.providesToolbarPresenter, keeping no result between calls.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidesToolbarPresenterFactory implements Factory<ToolbarPresenter> {
  private final Provider<AppTemplateViewConfiguration.ToolbarConfiguration> toolbarConfigurationProvider;

  public MainActivityModule_ProvidesToolbarPresenterFactory(Provider<AppTemplateViewConfiguration.ToolbarConfiguration> toolbarConfigurationProvider) {
    this.toolbarConfigurationProvider = toolbarConfigurationProvider;
  }

  @Override
  public ToolbarPresenter get() {
    return providesToolbarPresenter(toolbarConfigurationProvider.get());
  }

  public static MainActivityModule_ProvidesToolbarPresenterFactory create(Provider<AppTemplateViewConfiguration.ToolbarConfiguration> toolbarConfigurationProvider) {
    return new MainActivityModule_ProvidesToolbarPresenterFactory(toolbarConfigurationProvider);
  }

  /**
   * Callers that already hold the configuration can use this without a factory instance. If the
   * module returns null, this throws a NullPointerException rather than passing null on.
   */
  public static ToolbarPresenter providesToolbarPresenter(AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration) {
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesToolbarPresenter(toolbarConfiguration));
  }
}
