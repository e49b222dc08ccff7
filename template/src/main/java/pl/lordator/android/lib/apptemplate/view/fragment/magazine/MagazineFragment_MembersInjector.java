/*
 * Dagger members injector for MagazineFragment. It holds one Provider per injected field, and
 * injectMembers asks each provider for an instance and assigns it through the matching static
 * inject method. The static methods can also be called on their own to set a single field.
 * Provider.get runs once per field on every injectMembers call, so whether instances are shared
 * depends on the providers passed in.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;

public final class MagazineFragment_MembersInjector implements MembersInjector<MagazineFragment> {
  private final Provider<OnetAnalytics> analyticsProvider;

  private final Provider<DfpAdProvider> dfpAdProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<AudioVideoMediator> audioVideoMediatorProvider;

  private final Provider<AppEventsReporter> appEventReporterProvider;

  private final Provider<MagazineRendererBuilder> magazineRendererBuilderProvider;

  public MagazineFragment_MembersInjector(
      Provider<OnetAnalytics> analyticsProvider,
      Provider<DfpAdProvider> dfpAdProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioVideoMediator> audioVideoMediatorProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<MagazineRendererBuilder> magazineRendererBuilderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dfpAdProvider = dfpAdProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.audioVideoMediatorProvider = audioVideoMediatorProvider;
    this.appEventReporterProvider = appEventReporterProvider;
    this.magazineRendererBuilderProvider = magazineRendererBuilderProvider;
  }

  /**
   * Equivalent to the constructor. Every parameter has a distinct Provider type, so passing
   * arguments in the wrong order fails to compile.
   */
  public static MembersInjector<MagazineFragment> create(
      Provider<OnetAnalytics> analyticsProvider,
      Provider<DfpAdProvider> dfpAdProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioVideoMediator> audioVideoMediatorProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<MagazineRendererBuilder> magazineRendererBuilderProvider) {
    return new MagazineFragment_MembersInjector(
        analyticsProvider,
        dfpAdProvider,
        appConfigurationProvider,
        audioVideoMediatorProvider,
        appEventReporterProvider,
        magazineRendererBuilderProvider);
  }

  /**
   * Injects in a fixed order, from analytics first to the renderer builder last; if a provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MagazineFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectDfpAdProvider(instance, dfpAdProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
    injectAppEventReporter(instance, appEventReporterProvider.get());
    injectMagazineRendererBuilder(instance, magazineRendererBuilderProvider.get());
  }

  /**
   * Assigns the field directly, so the target field must not be private.
   */
  public static void injectAnalytics(MagazineFragment instance, OnetAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDfpAdProvider(MagazineFragment instance, DfpAdProvider dfpAdProvider) {
    instance.dfpAdProvider = dfpAdProvider;
  }

  public static void injectAppConfiguration(
      MagazineFragment instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectAudioVideoMediator(
      MagazineFragment instance, AudioVideoMediator audioVideoMediator) {
    instance.audioVideoMediator = audioVideoMediator;
  }

  public static void injectAppEventReporter(
      MagazineFragment instance, AppEventsReporter appEventReporter) {
    instance.appEventReporter = appEventReporter;
  }

  /**
   * The parameter is typed Object and cast, so passing anything other than a
   * MagazineRendererBuilder throws ClassCastException at runtime.
   */
  public static void injectMagazineRendererBuilder(
      MagazineFragment instance, Object magazineRendererBuilder) {
    instance.magazineRendererBuilder = (MagazineRendererBuilder) magazineRendererBuilder;
  }
}
