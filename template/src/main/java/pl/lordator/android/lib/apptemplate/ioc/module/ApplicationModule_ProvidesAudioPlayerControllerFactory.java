/*
 * Supplies an AudioPlayerController to Dagger by calling the static
 * ApplicationModule.providesAudioPlayerController on every get, without needing a module instance,
 * while create always returns one shared factory held lazily in InstanceHolder.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesAudioPlayerControllerFactory implements Factory<AudioPlayerController> {
  @Override
  public AudioPlayerController get() {
    return providesAudioPlayerController();
  }

  public static ApplicationModule_ProvidesAudioPlayerControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioPlayerController providesAudioPlayerController() {
    // Throws if the module method returns null, because this binding is not declared nullable and
    // callers may rely on a non-null controller.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providesAudioPlayerController());
  }

  public static final class InstanceHolder {
    private static final ApplicationModule_ProvidesAudioPlayerControllerFactory INSTANCE = new ApplicationModule_ProvidesAudioPlayerControllerFactory();

    private InstanceHolder() {}
  }
}
