/*
 * Fills the player field of an existing AudioComparator, wrapping the provider so the controller
 * is fetched on first use. The factory reuses the static injectPlayer.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;

import dagger.internal.DoubleCheck;

public final class AudioComparator_MembersInjector implements MembersInjector<AudioComparator> {
  private final Provider<AudioPlayerController> playerProvider;

  public AudioComparator_MembersInjector(Provider<AudioPlayerController> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<AudioComparator> create(
      Provider<AudioPlayerController> playerProvider) {
    return new AudioComparator_MembersInjector(playerProvider);
  }

  @Override
  public void injectMembers(AudioComparator instance) {
    injectPlayer(instance, DoubleCheck.lazy(playerProvider));
  }

  /**
   * Takes Object and casts it, so passing anything other than an AudioComparator throws
   * ClassCastException.
   */
  public static void injectPlayer(Object instance,
      Lazy<AudioPlayerController> player) {
    ((AudioComparator) instance).player = player;
  }
}
