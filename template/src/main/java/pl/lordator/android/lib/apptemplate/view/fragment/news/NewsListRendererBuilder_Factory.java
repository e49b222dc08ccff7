/*
 * Creates NewsListRendererBuilder objects for dependency injection. The constructor or create
 * stores seven providers without calling them. Each get call then reads every provider once, in
 * constructor order, and passes the values to newInstance, which calls the NewsListRendererBuilder
 * constructor directly. Nothing is cached here, so whether repeated get calls share dependencies
 * depends only on how each provider is scoped.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;

public final class NewsListRendererBuilder_Factory implements Factory<NewsListRendererBuilder> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<DateMapper> articleDateMapperProvider;

  private final Provider<DataRendererFactory> dataRendererFactoryProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  /**
   * Only the type String identifies this dependency here, so the value is whatever string the
   * graph binds for this constructor parameter.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<PaidContentVerifier> paidContentVerifierProvider;

  private final Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider;

  /**
   * Only stores the references; no provider is called until get runs, so dependencies can still be
   * resolved lazily.
   */
  public NewsListRendererBuilder_Factory(Provider<Tracker> trackerProvider,
      Provider<DateMapper> articleDateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<String> versionNameProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider,
      Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.articleDateMapperProvider = articleDateMapperProvider;
    this.dataRendererFactoryProvider = dataRendererFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.versionNameProvider = versionNameProvider;
    this.paidContentVerifierProvider = paidContentVerifierProvider;
    this.customSectionRendererFactoryProvider = customSectionRendererFactoryProvider;
  }

  @Override
  public NewsListRendererBuilder get() {
    // Every call asks each provider again, so unscoped providers give each new builder its own
    // dependencies. The argument order must match the NewsListRendererBuilder constructor exactly.
    return newInstance(
        trackerProvider.get(),
        articleDateMapperProvider.get(),
        dataRendererFactoryProvider.get(),
        appConfigurationProvider.get(),
        versionNameProvider.get(),
        paidContentVerifierProvider.get(),
        customSectionRendererFactoryProvider.get());
  }

  /**
   * Static factory that behaves the same as the constructor.
   */
  public static NewsListRendererBuilder_Factory create(Provider<Tracker> trackerProvider,
      Provider<DateMapper> articleDateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<String> versionNameProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider,
      Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider) {
    return new NewsListRendererBuilder_Factory(trackerProvider, articleDateMapperProvider,
        dataRendererFactoryProvider, appConfigurationProvider, versionNameProvider,
        paidContentVerifierProvider, customSectionRendererFactoryProvider);
  }

  /**
   * Builds a NewsListRendererBuilder from values that are already resolved, skipping the
   * providers, so code outside the graph can create one with the same argument order.
   */
  public static NewsListRendererBuilder newInstance(
      Tracker tracker,
      DateMapper articleDateMapper,
      DataRendererFactory dataRendererFactory,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      String versionName,
      PaidContentVerifier paidContentVerifier,
      CustomSectionRendererFactory customSectionRendererFactory) {
    return new NewsListRendererBuilder(tracker, articleDateMapper, dataRendererFactory,
        appConfiguration, versionName, paidContentVerifier, customSectionRendererFactory);
  }
}
