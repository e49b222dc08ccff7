/*
 * Creates AudioPlayerAnalytics objects with the no-argument constructor, then fills their five
 * public fields from the stored providers. Each get call yields a new instance. The tracker,
 * configuration, lifecycle and uuid holder are fetched from their providers at once. The delegate
 * stream is wrapped so that its provider is called only when the instance first asks for it.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import io.reactivex.Observable;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class AudioPlayerAnalytics_Factory implements Factory<AudioPlayerAnalytics> {
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider;

  private final Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider;

  public AudioPlayerAnalytics_Factory(Provider<OnetAnalytics> onetAnalyticsProvider,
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

  @Override
  public AudioPlayerAnalytics get() {
    // Fields are set only after construction, so they are still null inside the constructor;
    // initialize should run only on the returned, filled object.
    AudioPlayerAnalytics instance = newInstance();
    AudioPlayerAnalytics_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectActualDetailUuid(instance, actualDetailUuidProvider.get());
    // Each instance gets its own Lazy, so each AudioPlayerAnalytics fetches the stream at most
    // once, on its own first access.
    AudioPlayerAnalytics_MembersInjector.injectAudioPlayerDelegateObservable(instance, DoubleCheck.lazy(audioPlayerDelegateObservableProvider));
    return instance;
  }

  public static AudioPlayerAnalytics_Factory create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider) {
    return new AudioPlayerAnalytics_Factory(onetAnalyticsProvider, appConfigurationProvider, applicationLifecycleProvider, actualDetailUuidProvider, audioPlayerDelegateObservableProvider);
  }

  /**
   * Returns an instance whose injected fields are all null; a caller using it directly must set
   * them before initialize, which reads appConfiguration first.
   */
  public static AudioPlayerAnalytics newInstance() {
    return new AudioPlayerAnalytics();
  }
}
