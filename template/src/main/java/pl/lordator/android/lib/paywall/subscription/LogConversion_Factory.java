/*
 * Builds LogConversion objects: the factory keeps a provider of LogUseCase and, on every get, asks
 * it for a use case and passes that straight into a new LogConversion.
 */
package pl.lordator.android.lib.paywall.subscription;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;

import dagger.internal.Factory;

public final class LogConversion_Factory implements Factory<LogConversion> {
  private final Provider<LogUseCase> logUseCaseProvider;

  public LogConversion_Factory(Provider<LogUseCase> logUseCaseProvider) {
    this.logUseCaseProvider = logUseCaseProvider;
  }

  public static LogConversion_Factory create(Provider<LogUseCase> logUseCaseProvider) {
    return new LogConversion_Factory(logUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a LogUseCase skip the provider; get also builds through here.
   */
  public static LogConversion newInstance(LogUseCase logUseCase) {
    return new LogConversion(logUseCase);
  }

  @Override
  public LogConversion get() {
    return newInstance(logUseCaseProvider.get());
  }
}
