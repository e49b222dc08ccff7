/*
 * Dagger Factory for AboutTextViewPresenter. On each get() call it fetches an
 * AppTemplateViewConfiguration.AboutConfiguration from its provider and hands it to the static
 * MainActivityModule.providesTextViewPresenter, keeping no result between calls.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvidesTextViewPresenterFactory implements Factory<AboutTextViewPresenter> {
  private final Provider<AppTemplateViewConfiguration.AboutConfiguration> aboutConfigurationProvider;

  public MainActivityModule_ProvidesTextViewPresenterFactory(Provider<AppTemplateViewConfiguration.AboutConfiguration> aboutConfigurationProvider) {
    this.aboutConfigurationProvider = aboutConfigurationProvider;
  }

  @Override
  public AboutTextViewPresenter get() {
    return providesTextViewPresenter(aboutConfigurationProvider.get());
  }

  public static MainActivityModule_ProvidesTextViewPresenterFactory create(Provider<AppTemplateViewConfiguration.AboutConfiguration> aboutConfigurationProvider) {
    return new MainActivityModule_ProvidesTextViewPresenterFactory(aboutConfigurationProvider);
  }

  /**
   * Callers that already hold the configuration can use this without a factory instance. If the
   * module returns null, this throws a NullPointerException rather than passing null on.
   */
  public static AboutTextViewPresenter providesTextViewPresenter(AppTemplateViewConfiguration.AboutConfiguration aboutConfiguration) {
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesTextViewPresenter(aboutConfiguration));
  }
}
