/*
 * Fills the fields of an already constructed DetailAudioController from six providers.
 * injectMembers takes a value from each provider and hands it to the matching static setter.
 * DetailAudioController_Factory.get() calls these same setters after newInstance(), so both paths
 * leave the controller wired the same way. The injector keeps no state beyond its providers, so
 * one injector can fill any number of controllers. Injection must finish before the controller's
 * methods run, since they dereference these fields directly.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import io.reactivex.Observable;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

/**
 * Field injector for DetailAudioController. Each injectMembers call resolves every provider again,
 * apart from the player, which is wrapped in a new Lazy.
 */
public final class DetailAudioController_MembersInjector implements MembersInjector<DetailAudioController> {
  /**
   * This class only wraps this provider and never calls it. Its get() runs at the controller's
   * first audioPlayer.get().
   */
  private final Provider<AudioPlayerController> audioPlayerProvider;

  private final Provider<AudioComparator> audioComparatorProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AudioButtons> audioButtonsProvider;

  private final Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider;

  private final Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider;

  /**
   * Stores the providers without calling any of them, so nothing is created until injectMembers
   * runs.
   */
  public DetailAudioController_MembersInjector(Provider<AudioPlayerController> audioPlayerProvider,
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

  /**
   * Returns a new injector on each call, typed as the interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<DetailAudioController> create(
      Provider<AudioPlayerController> audioPlayerProvider,
      Provider<AudioComparator> audioComparatorProvider, Provider<AppInfo> appInfoProvider,
      Provider<AudioButtons> audioButtonsProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider) {
    return new DetailAudioController_MembersInjector(audioPlayerProvider, audioComparatorProvider, appInfoProvider, audioButtonsProvider, audioPlayerDelegateObservableProvider, actualDetailUuidProvider);
  }

  @Override
  public void injectMembers(DetailAudioController instance) {
    // The player provider is only wrapped here. Failures in creating it surface on first use, not
    // during injection.
    injectAudioPlayer(instance, DoubleCheck.lazy(audioPlayerProvider));
    // These three are fetched again on every injectMembers call. Whether the same instance comes
    // back depends on the provider's binding.
    injectAudioComparator(instance, audioComparatorProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectAudioButtons(instance, audioButtonsProvider.get());
    // Resolved eagerly, so the stream exists before subscribeAudioButtonStateChange can be called.
    injectAudioPlayerDelegateObservable(instance, audioPlayerDelegateObservableProvider.get());
    injectActualDetailUuid(instance, actualDetailUuidProvider.get());
  }

  public static void injectAudioPlayer(DetailAudioController instance,
      Lazy<AudioPlayerController> audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  /**
   * The parameter is typed Object, so the compiler accepts any argument. Anything other than an
   * AudioComparator throws ClassCastException at runtime.
   */
  public static void injectAudioComparator(DetailAudioController instance,
      Object audioComparator) {
    instance.audioComparator = (AudioComparator) audioComparator;
  }

  /**
   * A plain field write. A null value is stored as is and fails only when the controller uses the
   * field, for example appInfo in getAppName().
   */
  public static void injectAppInfo(DetailAudioController instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectAudioButtons(DetailAudioController instance,
      AudioButtons audioButtons) {
    instance.audioButtons = audioButtons;
  }

  /**
   * The stream is stored, not subscribed. The controller subscribes in
   * subscribeAudioButtonStateChange and keeps the Disposable itself.
   */
  public static void injectAudioPlayerDelegateObservable(DetailAudioController instance,
      Observable<AudioPlayerDelegate> audioPlayerDelegateObservable) {
    instance.audioPlayerDelegateObservable = audioPlayerDelegateObservable;
  }

  /**
   * Shares whatever AudioPlayerActualDetailUuid the provider returns. playNewAudio writes to it.
   */
  public static void injectActualDetailUuid(DetailAudioController instance,
      AudioPlayerActualDetailUuid actualDetailUuid) {
    instance.actualDetailUuid = actualDetailUuid;
  }
}
