/*
 * Adapts the module's OnetAnalytics method to a Dagger Factory. The constructor and create() only
 * store the module and four providers. get() resolves each provider and hands the values to the
 * static providesOnetAnalytics, which calls the module and rejects a null result. Callers that
 * already hold the four dependencies can call that static method and skip the providers. The only
 * state kept is the stored references.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds OnetAnalytics from four providers. None of them is queried at construction, only when
 * get() runs.
 */
public final class AnalyticsModule_ProvidesOnetAnalyticsFactory implements Factory<OnetAnalytics> {
  /**
   * Receiver for providesOnetAnalytics; get() passes this same module on every call.
   */
  private final AnalyticsModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<AppTemplateApplication> appTemplateApplicationProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  /**
   * Only stores references; no provider is invoked here, so a provider that fails does so only
   * once get() runs.
   */
  public AnalyticsModule_ProvidesOnetAnalyticsFactory(AnalyticsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<AppTemplateApplication> appTemplateApplicationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.appTemplateApplicationProvider = appTemplateApplicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public OnetAnalytics get() {
    // The providers are read in argument order. Every call builds a new OnetAnalytics, because
    // nothing is cached here.
    return providesOnetAnalytics(module, okHttpClientProvider.get(), threadExecutorProvider.get(), appTemplateApplicationProvider.get(), appConfigurationProvider.get());
  }

  public static AnalyticsModule_ProvidesOnetAnalyticsFactory create(AnalyticsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<AppTemplateApplication> appTemplateApplicationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    // Each call builds a separate factory object holding the same provider references.
    return new AnalyticsModule_ProvidesOnetAnalyticsFactory(module, okHttpClientProvider, threadExecutorProvider, appTemplateApplicationProvider, appConfigurationProvider);
  }

  /**
   * Same as get(), but it takes already resolved dependencies. The module result goes through
   * checkNotNullFromProvides before it is returned.
   */
  public static OnetAnalytics providesOnetAnalytics(AnalyticsModule module,
      OkHttpClient okHttpClient, ThreadExecutor threadExecutor,
      AppTemplateApplication appTemplateApplication,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesOnetAnalytics(okHttpClient, threadExecutor, appTemplateApplication, appConfiguration));
  }
}
