package pl.lordator.android.lib.apptemplate.ioc.module;

import cd.n_2;

import javax.inject.Provider;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

import xa.c_2;
import xa.f_2;

/**
 * Returns the delegate wrapped in n_2, exactly as the static ApplicationModule method yields it.
 * No module instance is held.
 */
public final class ApplicationModule_ProvidesAudioPlayerDelegateFactory implements c_2<n_2<AudioPlayerDelegate>> {
  private final Provider<AudioPlayerController> audioPlayerControllerProvider;

  public ApplicationModule_ProvidesAudioPlayerDelegateFactory(
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    this.audioPlayerControllerProvider = audioPlayerControllerProvider;
  }

  @Override
  public n_2<AudioPlayerDelegate> get() {
    return providesAudioPlayerDelegate(audioPlayerControllerProvider.get());
  }

  public static ApplicationModule_ProvidesAudioPlayerDelegateFactory create(
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    return new ApplicationModule_ProvidesAudioPlayerDelegateFactory(audioPlayerControllerProvider);
  }

  public static n_2<AudioPlayerDelegate> providesAudioPlayerDelegate(
      AudioPlayerController audioPlayerController) {
    return f_2.checkNotNullFromProvides(ApplicationModule.providesAudioPlayerDelegate(audioPlayerController));
  }
}
