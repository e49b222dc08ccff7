/*
 * Obtains an Observable of AudioPlayerDelegate from an AudioPlayerController. get() reads the
 * controller provider and passes the controller to the static providesAudioPlayerDelegate, which
 * calls the static ApplicationModule method and checks for null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import io.reactivex.Observable;

import javax.inject.Provider;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the delegate wrapped in Observable, exactly as the static ApplicationModule method yields it.
 * No module instance is held.
 */
public final class ApplicationModule_ProvidesAudioPlayerDelegateFactory implements Factory<Observable<AudioPlayerDelegate>> {
  private final Provider<AudioPlayerController> audioPlayerControllerProvider;

  public ApplicationModule_ProvidesAudioPlayerDelegateFactory(
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    this.audioPlayerControllerProvider = audioPlayerControllerProvider;
  }

  @Override
  public Observable<AudioPlayerDelegate> get() {
    // Each get() calls the controller provider again, and the Observable is not stored here.
    return providesAudioPlayerDelegate(audioPlayerControllerProvider.get());
  }

  public static ApplicationModule_ProvidesAudioPlayerDelegateFactory create(
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    return new ApplicationModule_ProvidesAudioPlayerDelegateFactory(audioPlayerControllerProvider);
  }

  public static Observable<AudioPlayerDelegate> providesAudioPlayerDelegate(
      AudioPlayerController audioPlayerController) {
    // Only the Observable reference is null-checked. What it emits is not inspected by this
    // factory.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providesAudioPlayerDelegate(audioPlayerController));
  }
}
