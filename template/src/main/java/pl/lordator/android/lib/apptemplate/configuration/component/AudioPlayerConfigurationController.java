/*
 * Starts the audio player and its analytics as one step of app configuration, and hands that work
 * to a ThreadExecutor. Dagger builds the controller with the no-argument constructor and then sets
 * the three public fields. Those fields are null until injection finishes, so initialize must not
 * run before that.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class AudioPlayerConfigurationController implements ConfigurationController {
  @Inject
  @NonNull
  public AudioPlayerAnalytics audioPlayerAnalytics;

  @Inject
  @NonNull
  public AudioPlayerInitializer audioPlayerInitializer;

  @Inject
  @NonNull
  public ThreadExecutor threadExecutor;

  @Inject
  public AudioPlayerConfigurationController() {}

  /**
   * Runs the player initializer first and the analytics second.
   */
  private void initializePlayer() {
    this.audioPlayerInitializer.initialize();
    this.audioPlayerAnalytics.initialize();
  }

  @Override
  public void initialize() {
    this.threadExecutor.execute(this::initializePlayer);
  }
}
