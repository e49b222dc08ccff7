/*
 * Fills the injectable fields of an existing AudioPlayerAnalytics from five Dagger providers
 * stored at construction. injectMembers asks four providers for a value at call time and assigns
 * each through a public static setter. The delegate observable is instead wrapped in
 * DoubleCheck.lazy, so its provider is not consulted until the field's get() is first called. The
 * static setters write straight into the instance's fields, so they can also be used on their own
 * by code that builds the instance itself.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import io.reactivex.Observable;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

public final class AudioPlayerAnalytics_MembersInjector implements MembersInjector<AudioPlayerAnalytics> {
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider;

  /**
   * Kept as a provider rather than a value so injectMembers can hand out a lazy wrapper around it.
   */
  private final Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider;

  public AudioPlayerAnalytics_MembersInjector(Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.actualDetailUuidProvider = actualDetailUuidProvider;
    this.audioPlayerDelegateObservableProvider = audioPlayerDelegateObservableProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<AudioPlayerAnalytics> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider) {
    return new AudioPlayerAnalytics_MembersInjector(onetAnalyticsProvider, appConfigurationProvider, applicationLifecycleProvider, actualDetailUuidProvider, audioPlayerDelegateObservableProvider);
  }

  @Override
  public void injectMembers(AudioPlayerAnalytics instance) {
    // Assignments run in this fixed order and each get() executes now, so a provider that throws
    // stops injection with the earlier fields already set and the later ones untouched.
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    injectActualDetailUuid(instance, actualDetailUuidProvider.get());
    // Unlike the four lines above, no value is requested here: DoubleCheck.lazy defers and then
    // caches the first provider.get() result. A new wrapper is made on every injectMembers call,
    // so each injected instance memoises its own lookup.
    injectAudioPlayerDelegateObservable(instance, DoubleCheck.lazy(audioPlayerDelegateObservableProvider));
  }

  public static void injectOnetAnalytics(AudioPlayerAnalytics instance,
      OnetAnalytics onetAnalytics) {
    // Plain field writes with no null check, so a null from a provider is stored as is.
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectAppConfiguration(AudioPlayerAnalytics instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectApplicationLifecycle(AudioPlayerAnalytics instance,
      ApplicationLifecycle applicationLifecycle) {
    instance.applicationLifecycle = applicationLifecycle;
  }

  public static void injectActualDetailUuid(AudioPlayerAnalytics instance,
      AudioPlayerActualDetailUuid actualDetailUuid) {
    instance.actualDetailUuid = actualDetailUuid;
  }

  public static void injectAudioPlayerDelegateObservable(AudioPlayerAnalytics instance,
      Lazy<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservable) {
    instance.audioPlayerDelegateObservable = audioPlayerDelegateObservable;
  }
}
