/*
 * Builds AudioVideoMediator instances for Dagger. get() calls the no-argument constructor, then
 * fills the two injected fields through AudioVideoMediator_MembersInjector's static setters
 * instead of passing them to a constructor. The configuration is resolved immediately. The
 * controller provider is wrapped in DoubleCheck.lazy, so no AudioPlayerController is requested
 * until the mediator first reads it.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;

public final class AudioVideoMediator_Factory implements Factory<AudioVideoMediator> {
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<AudioPlayerController> audioPlayerControllerProvider;

  public AudioVideoMediator_Factory(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.audioPlayerControllerProvider = audioPlayerControllerProvider;
  }

  @Override
  public AudioVideoMediator get() {
    AudioVideoMediator instance = newInstance();
    AudioVideoMediator_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    // Each get() builds a fresh lazy wrapper, so every mediator built here caches its own
    // controller lookup. Whether those lookups return one shared controller depends on how the
    // provider itself is scoped.
    AudioVideoMediator_MembersInjector.injectAudioPlayerController(instance, DoubleCheck.lazy(audioPlayerControllerProvider));
    return instance;
  }

  public static AudioVideoMediator_Factory create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    return new AudioVideoMediator_Factory(appConfigurationProvider, audioPlayerControllerProvider);
  }

  /**
   * Bare construction with both fields still null; a caller must inject them before using the
   * mediator.
   */
  public static AudioVideoMediator newInstance() {
    return new AudioVideoMediator();
  }
}
