/*
 * Produces fully injected AudioPlayerConfigurationController instances for Dagger. The controller
 * takes its dependencies in fields rather than in its constructor. So get first creates a bare
 * object with newInstance, then passes it through the three static setters of
 * AudioPlayerConfigurationController_MembersInjector, one provider value at a time.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class AudioPlayerConfigurationController_Factory implements Factory<AudioPlayerConfigurationController> {
  private final Provider<AudioPlayerInitializer> audioPlayerInitializerProvider;

  private final Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public AudioPlayerConfigurationController_Factory(Provider<AudioPlayerInitializer> audioPlayerInitializerProvider,
      Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.audioPlayerInitializerProvider = audioPlayerInitializerProvider;
    this.audioPlayerAnalyticsProvider = audioPlayerAnalyticsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static AudioPlayerConfigurationController_Factory create(
      Provider<AudioPlayerInitializer> audioPlayerInitializerProvider,
      Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new AudioPlayerConfigurationController_Factory(audioPlayerInitializerProvider, audioPlayerAnalyticsProvider, threadExecutorProvider);
  }

  /**
   * Returns a controller whose three fields are still null; they must be injected before
   * initialize is called.
   */
  public static AudioPlayerConfigurationController newInstance() {
    return new AudioPlayerConfigurationController();
  }

  @Override
  public AudioPlayerConfigurationController get() {
    AudioPlayerConfigurationController audioPlayerConfigurationController = newInstance();
    AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerInitializer(audioPlayerConfigurationController, this.audioPlayerInitializerProvider.get());
    AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerAnalytics(audioPlayerConfigurationController, this.audioPlayerAnalyticsProvider.get());
    AudioPlayerConfigurationController_MembersInjector.injectThreadExecutor(audioPlayerConfigurationController, this.threadExecutorProvider.get());
    return audioPlayerConfigurationController;
  }
}
