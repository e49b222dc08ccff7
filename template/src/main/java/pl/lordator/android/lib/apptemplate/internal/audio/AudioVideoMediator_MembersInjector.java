/*
 * Injects the configuration and a lazily resolved controller into an already constructed
 * AudioVideoMediator. injectMembers reads the providers stored at construction. The two static
 * setters take ready values, and AudioVideoMediator_Factory also calls them after building the
 * mediator itself, so both paths assign the same public fields.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;

public final class AudioVideoMediator_MembersInjector implements MembersInjector<AudioVideoMediator> {
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<AudioPlayerController> audioPlayerControllerProvider;

  public AudioVideoMediator_MembersInjector(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.audioPlayerControllerProvider = audioPlayerControllerProvider;
  }

  /**
   * Returns a new injector on each call; the only state injectors share is the providers passed
   * in.
   */
  public static MembersInjector<AudioVideoMediator> create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    return new AudioVideoMediator_MembersInjector(appConfigurationProvider, audioPlayerControllerProvider);
  }

  @Override
  public void injectMembers(AudioVideoMediator instance) {
    injectAppConfiguration(instance, appConfigurationProvider.get());
    // The configuration is fetched eagerly above, but the controller only through
    // DoubleCheck.lazy. The mediator depends on this: it reads the configuration before touching
    // the lazy holder, so a disabled player is never created.
    injectAudioPlayerController(instance, DoubleCheck.lazy(audioPlayerControllerProvider));
  }

  public static void injectAppConfiguration(AudioVideoMediator instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Stores the holder itself, not a controller; nothing is resolved until the mediator calls get()
   * on it.
   */
  public static void injectAudioPlayerController(AudioVideoMediator instance,
      Lazy<AudioPlayerController> audioPlayerController) {
    instance.audioPlayerController = audioPlayerController;
  }
}
