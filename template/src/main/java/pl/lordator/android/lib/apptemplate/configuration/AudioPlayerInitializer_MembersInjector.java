/*
 * Assigns the three injectable fields of an existing AudioPlayerInitializer. It does this either
 * all at once from stored providers through injectMembers, or one field at a time through the
 * static inject methods that the factory also calls. The fields are written directly, so they must
 * stay reachable from this package.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;

public final class AudioPlayerInitializer_MembersInjector implements
    MembersInjector<AudioPlayerInitializer> {
  private final Provider<Context> appAppContextProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public AudioPlayerInitializer_MembersInjector(Provider<Context> appAppContextProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.appAppContextProvider = appAppContextProvider;
    this.appInfoProvider = appInfoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<AudioPlayerInitializer> create(
      Provider<Context> appAppContextProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new AudioPlayerInitializer_MembersInjector(appAppContextProvider, appInfoProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(AudioPlayerInitializer instance) {
    injectContext(instance, appAppContextProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * Overwrites the field unconditionally; a null context is stored as null because nothing here
   * checks it.
   */
  public static void injectContext(AudioPlayerInitializer instance, Context context) {
    instance.context = context;
  }

  public static void injectAppInfo(AudioPlayerInitializer instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectAppConfiguration(AudioPlayerInitializer instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
