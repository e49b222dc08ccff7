/*
 * Creates a PianoApiClient whose only input is a PianoConfiguration from a provider, calling the
 * constructor directly rather than a module method.
 */
package pl.lordator.android.lib.paywall.piano.api;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;

import dagger.internal.Factory;

public final class PianoApiClient_Factory implements Factory<PianoApiClient> {
  private final javax.inject.Provider<PianoConfiguration> pianoConfigurationProvider;

  public PianoApiClient_Factory(javax.inject.Provider<PianoConfiguration> pianoConfigurationProvider) {
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public PianoApiClient get() {
    return newInstance(pianoConfigurationProvider.get());
  }

  public static PianoApiClient_Factory create(
      javax.inject.Provider<PianoConfiguration> pianoConfigurationProvider) {
    return new PianoApiClient_Factory(pianoConfigurationProvider);
  }

  public static PianoApiClient newInstance(PianoConfiguration pianoConfiguration) {
    // No null check is needed on the result because a Java constructor call cannot yield null,
    // unlike the PaywallModule methods above.
    return new PianoApiClient(pianoConfiguration);
  }
}
