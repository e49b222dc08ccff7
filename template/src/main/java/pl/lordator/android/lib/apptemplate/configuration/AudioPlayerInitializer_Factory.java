/*
 * Builds a fully injected AudioPlayerInitializer on each get call. It creates the object through
 * its no-argument constructor, then fills its three fields from the stored providers using the
 * static setters of AudioPlayerInitializer_MembersInjector.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;

public final class AudioPlayerInitializer_Factory implements Factory<AudioPlayerInitializer> {
  private final Provider<Context> appAppContextProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public AudioPlayerInitializer_Factory(Provider<Context> appAppContextProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.appAppContextProvider = appAppContextProvider;
    this.appInfoProvider = appInfoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static AudioPlayerInitializer_Factory create(
      Provider<Context> appAppContextProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new AudioPlayerInitializer_Factory(appAppContextProvider, appInfoProvider, appConfigurationProvider);
  }

  /**
   * Returns a bare instance whose context, appInfo and appConfiguration fields are still unset;
   * only get fills them.
   */
  public static AudioPlayerInitializer newInstance() {
    return new AudioPlayerInitializer();
  }

  @Override
  public AudioPlayerInitializer get() {
    // Each get asks every provider once and returns a new object, so nothing is reused between
    // calls unless a provider itself returns the same value.
    AudioPlayerInitializer instance = newInstance();
    AudioPlayerInitializer_MembersInjector.injectContext(instance, appAppContextProvider.get());
    AudioPlayerInitializer_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    AudioPlayerInitializer_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    return instance;
  }
}
