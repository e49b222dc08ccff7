/*
 * Creates a new DetailAudioController on every get(). The no-argument constructor runs first, then
 * each of the six injected fields is set through DetailAudioController_MembersInjector's static
 * setters in a fixed order. Five dependencies are taken from their providers at that moment. The
 * audio player controller is wrapped in DoubleCheck.lazy, so it is not requested until the
 * controller first calls audioPlayer.get(). The factory holds only providers, so one factory can
 * build any number of independent controllers.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import io.reactivex.Observable;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

public final class DetailAudioController_Factory implements Factory<DetailAudioController> {
  private final Provider<AudioPlayerController> audioPlayerProvider;

  private final Provider<AudioComparator> audioComparatorProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AudioButtons> audioButtonsProvider;

  private final Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider;

  private final Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider;

  public DetailAudioController_Factory(Provider<AudioPlayerController> audioPlayerProvider,
      Provider<AudioComparator> audioComparatorProvider, Provider<AppInfo> appInfoProvider,
      Provider<AudioButtons> audioButtonsProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.audioComparatorProvider = audioComparatorProvider;
    this.appInfoProvider = appInfoProvider;
    this.audioButtonsProvider = audioButtonsProvider;
    this.audioPlayerDelegateObservableProvider = audioPlayerDelegateObservableProvider;
    this.actualDetailUuidProvider = actualDetailUuidProvider;
  }

  @Override
  public DetailAudioController get() {
    DetailAudioController instance = newInstance();
    // The lazy wrapper is new for each built controller, so repeated get() calls inside one
    // controller return the same cached AudioPlayerController.
    DetailAudioController_MembersInjector.injectAudioPlayer(instance, DoubleCheck.lazy(audioPlayerProvider));
    DetailAudioController_MembersInjector.injectAudioComparator(instance, audioComparatorProvider.get());
    DetailAudioController_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    DetailAudioController_MembersInjector.injectAudioButtons(instance, audioButtonsProvider.get());
    // The observable is obtained now, but nothing subscribes to it until
    // subscribeAudioButtonStateChange is called on the controller.
    DetailAudioController_MembersInjector.injectAudioPlayerDelegateObservable(instance, audioPlayerDelegateObservableProvider.get());
    DetailAudioController_MembersInjector.injectActualDetailUuid(instance, actualDetailUuidProvider.get());
    return instance;
  }

  public static DetailAudioController_Factory create(
      Provider<AudioPlayerController> audioPlayerProvider,
      Provider<AudioComparator> audioComparatorProvider, Provider<AppInfo> appInfoProvider,
      Provider<AudioButtons> audioButtonsProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider) {
    return new DetailAudioController_Factory(audioPlayerProvider, audioComparatorProvider, appInfoProvider, audioButtonsProvider, audioPlayerDelegateObservableProvider, actualDetailUuidProvider);
  }

  /**
   * Bare construction with no fields set; a caller must inject all six before using the
   * controller, because its methods dereference them without null checks.
   */
  public static DetailAudioController newInstance() {
    return new DetailAudioController();
  }
}
