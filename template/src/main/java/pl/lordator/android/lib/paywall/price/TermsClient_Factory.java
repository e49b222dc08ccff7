/*
 * Supplies TermsClient from a PianoApiClient provider; PaywallModule then uses TermsClient to
 * build TermsRepository, so this sits between PianoConfiguration and the terms use case.
 */
package pl.lordator.android.lib.paywall.price;

import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;

import dagger.internal.Factory;

/**
 * Builds TermsClient from a PianoApiClient, the type that PianoApiClient_Factory builds from
 * PianoConfiguration.
 */
public final class TermsClient_Factory implements Factory<TermsClient> {
  private final javax.inject.Provider<PianoApiClient> pianoApiClientProvider;

  public TermsClient_Factory(javax.inject.Provider<PianoApiClient> pianoApiClientProvider) {
    this.pianoApiClientProvider = pianoApiClientProvider;
  }

  @Override
  public TermsClient get() {
    // Each call returns a new TermsClient.
    return newInstance(pianoApiClientProvider.get());
  }

  public static TermsClient_Factory create(
      javax.inject.Provider<PianoApiClient> pianoApiClientProvider) {
    return new TermsClient_Factory(pianoApiClientProvider);
  }

  /**
   * get() and direct callers share this single construction path, so a TermsClient constructor
   * change is edited in one place.
   */
  public static TermsClient newInstance(PianoApiClient pianoApiClient) {
    return new TermsClient(pianoApiClient);
  }
}
