/*
 * A Dagger Factory for MagazineRendererBuilder that holds one provider per constructor parameter.
 * On each get() it pulls all seven values and passes them straight to the constructor, with no
 * field injection step. create wraps the providers without calling them, and newInstance builds a
 * builder from plain values outside the graph.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;

public final class MagazineRendererBuilder_Factory implements Factory<MagazineRendererBuilder> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<DateMapper> dateMapperProvider;

  private final Provider<DataRendererFactory> dataRendererFactoryProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<String> versionNameProvider;

  private final Provider<PaidContentVerifier> paidContentVerifierProvider;

  private final Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider;

  public MagazineRendererBuilder_Factory(Provider<Tracker> trackerProvider,
      Provider<DateMapper> dateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<String> versionNameProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider,
      Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.dataRendererFactoryProvider = dataRendererFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.versionNameProvider = versionNameProvider;
    this.paidContentVerifierProvider = paidContentVerifierProvider;
    this.customSectionRendererFactoryProvider = customSectionRendererFactoryProvider;
  }

  @Override
  public MagazineRendererBuilder get() {
    // Arguments follow the constructor's order: tracker, date mapper, data renderer factory, app
    // configuration, version name, verifier, custom section factory; every call fetches each
    // provider again and constructs a new builder.
    return newInstance(trackerProvider.get(), dateMapperProvider.get(), dataRendererFactoryProvider.get(), appConfigurationProvider.get(), versionNameProvider.get(), paidContentVerifierProvider.get(), customSectionRendererFactoryProvider.get());
  }

  public static MagazineRendererBuilder_Factory create(Provider<Tracker> trackerProvider,
      Provider<DateMapper> dateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<String> versionNameProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider,
      Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider) {
    return new MagazineRendererBuilder_Factory(trackerProvider, dateMapperProvider, dataRendererFactoryProvider, appConfigurationProvider, versionNameProvider, paidContentVerifierProvider, customSectionRendererFactoryProvider);
  }

  /**
   * Calls the constructor directly, so the builder it returns already has HeaderRenderer
   * registered, just like one from get().
   */
  public static MagazineRendererBuilder newInstance(Tracker tracker, DateMapper dateMapper,
      DataRendererFactory dataRendererFactory, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      String build, PaidContentVerifier paidContentVerifier,
      CustomSectionRendererFactory customSectionRendererFactory) {
    return new MagazineRendererBuilder(tracker, dateMapper, dataRendererFactory, appConfiguration, build, paidContentVerifier, customSectionRendererFactory);
  }
}
