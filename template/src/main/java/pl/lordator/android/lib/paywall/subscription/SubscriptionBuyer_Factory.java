/*
 * Builds SubscriptionBuyer objects from three providers: a subscription connection, a conversion
 * logger and a PianoConfiguration. The constructor only stores the providers. Each get pulls one
 * value from every provider at that moment and hands them to newInstance in constructor order, so
 * every call yields a new buyer.
 */
package pl.lordator.android.lib.paywall.subscription;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;

import dagger.internal.Factory;

public final class SubscriptionBuyer_Factory implements Factory<SubscriptionBuyer> {
  private final Provider<SubscriptionConnection> subscriptionConnectionProvider;

  private final Provider<LogConversion> logConversionProvider;

  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  public SubscriptionBuyer_Factory(Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<LogConversion> logConversionProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    this.subscriptionConnectionProvider = subscriptionConnectionProvider;
    this.logConversionProvider = logConversionProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  public static SubscriptionBuyer_Factory create(
      Provider<SubscriptionConnection> subscriptionConnectionProvider,
      Provider<LogConversion> logConversionProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider) {
    return new SubscriptionBuyer_Factory(subscriptionConnectionProvider, logConversionProvider, pianoConfigurationProvider);
  }

  /**
   * The argument order must match the SubscriptionBuyer constructor: connection, logger, then
   * configuration.
   */
  public static SubscriptionBuyer newInstance(SubscriptionConnection subscriptionConnection,
      LogConversion logConversion, PianoConfiguration pianoConfiguration) {
    return new SubscriptionBuyer(subscriptionConnection, logConversion, pianoConfiguration);
  }

  @Override
  public SubscriptionBuyer get() {
    // The providers are queried only here, so resolving dependencies waits until a buyer is
    // actually requested; if any provider throws, no buyer is made.
    return newInstance(subscriptionConnectionProvider.get(), logConversionProvider.get(), pianoConfigurationProvider.get());
  }
}
