/*
 * Sets the three injected fields of an AudioPlayerConfigurationController: initializer, analytics
 * and thread executor. An instance made by create holds one provider per field, and injectMembers
 * reads each provider once. The static inject methods let the factory set fields on an object it
 * has just constructed without holding a MembersInjector. The controller's initialize reads all
 * three fields, so the injection must be complete before it runs.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class AudioPlayerConfigurationController_MembersInjector implements MembersInjector<AudioPlayerConfigurationController> {
  private final Provider<AudioPlayerInitializer> audioPlayerInitializerProvider;

  private final Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public AudioPlayerConfigurationController_MembersInjector(
      Provider<AudioPlayerInitializer> audioPlayerInitializerProvider, Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.audioPlayerInitializerProvider = audioPlayerInitializerProvider;
    this.audioPlayerAnalyticsProvider = audioPlayerAnalyticsProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static MembersInjector<AudioPlayerConfigurationController> create(
      Provider<AudioPlayerInitializer> audioPlayerInitializerProvider, Provider<AudioPlayerAnalytics> audioPlayerAnalyticsProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new AudioPlayerConfigurationController_MembersInjector(audioPlayerInitializerProvider, audioPlayerAnalyticsProvider, threadExecutorProvider);
  }

  /**
   * Stores the argument as given. A null value only surfaces later, when initializePlayer
   * dereferences the field.
   */
  public static void injectAudioPlayerAnalytics(
      AudioPlayerConfigurationController audioPlayerConfigurationController,
      AudioPlayerAnalytics audioPlayerAnalytics) {
    audioPlayerConfigurationController.audioPlayerAnalytics = audioPlayerAnalytics;
  }

  public static void injectAudioPlayerInitializer(
      AudioPlayerConfigurationController audioPlayerConfigurationController,
      AudioPlayerInitializer audioPlayerInitializer) {
    audioPlayerConfigurationController.audioPlayerInitializer = audioPlayerInitializer;
  }

  public static void injectThreadExecutor(
      AudioPlayerConfigurationController audioPlayerConfigurationController,
      ThreadExecutor threadExecutor) {
    audioPlayerConfigurationController.threadExecutor = threadExecutor;
  }

  @Override
  public void injectMembers(AudioPlayerConfigurationController audioPlayerConfigurationController) {
    injectAudioPlayerInitializer(audioPlayerConfigurationController, this.audioPlayerInitializerProvider.get());
    injectAudioPlayerAnalytics(audioPlayerConfigurationController, this.audioPlayerAnalyticsProvider.get());
    injectThreadExecutor(audioPlayerConfigurationController, this.threadExecutorProvider.get());
  }
}
