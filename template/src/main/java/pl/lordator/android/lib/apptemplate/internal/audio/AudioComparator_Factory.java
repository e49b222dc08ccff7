/*
 * Builds AudioComparator objects for injection. Each get creates a new instance and sets its
 * player field to a Lazy wrapper around the stored provider, so the player controller is fetched
 * only when first used.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import javax.inject.Provider;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class AudioComparator_Factory implements Factory<AudioComparator> {
  private final Provider<AudioPlayerController> playerProvider;

  public AudioComparator_Factory(Provider<AudioPlayerController> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public AudioComparator get() {
    AudioComparator instance = newInstance();
    // DoubleCheck.lazy calls the provider at most once per wrapper and caches the controller for
    // this instance.
    AudioComparator_MembersInjector.injectPlayer(instance, DoubleCheck.lazy(playerProvider));
    return instance;
  }

  public static AudioComparator_Factory create(
      Provider<AudioPlayerController> playerProvider) {
    return new AudioComparator_Factory(playerProvider);
  }

  public static AudioComparator newInstance() {
    return new AudioComparator();
  }
}
