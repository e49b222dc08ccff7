/*
 * Builds SneakPeekConfigurationController instances for Dagger from twelve providers. The
 * constructor and create only store the providers, and nothing is resolved until get. get calls
 * every provider once, in the order of the controller's constructor, and hands the results to
 * newInstance. newInstance can also be called on its own when the twelve values are already at
 * hand, skipping the providers entirely. Each get call builds a new controller, so whether
 * collaborators are shared between controllers depends on what the providers return.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Implements Dagger's Factory, so the graph can use it wherever a Provider of the controller is
 * needed.
 */
public final class SneakPeekConfigurationController_Factory implements Factory<SneakPeekConfigurationController> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * Advertisement and Player both come from the advertisement configuration but are distinct
   * types, so the compiler stops them from being swapped in the argument lists below.
   */
  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Player> playerProvider;

  private final Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * A bare String provider: only its position among the arguments routes the value to the
   * controller's versionName parameter, so swapping it with another String source would still
   * compile.
   */
  private final Provider<String> versionNameProvider;

  /**
   * AppEventApi comes last in every parameter list here, matching the controller constructor.
   */
  private final Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves no dependency yet.
   */
  public SneakPeekConfigurationController_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.Player> playerProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> versionNameProvider,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.playerProvider = playerProvider;
    this.gemiusProvider = gemiusProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.versionNameProvider = versionNameProvider;
    this.appEventApiProvider = appEventApiProvider;
  }

  /**
   * Static entry point used when wiring the graph; it is equivalent to calling the constructor
   * with the same twelve providers in the same order.
   */
  public static SneakPeekConfigurationController_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.Player> playerProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> versionNameProvider,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider) {
    return new SneakPeekConfigurationController_Factory(threadExecutorProvider, postExecutionThreadProvider, imageUrlProvider, onetAnalyticsProvider, advertisementProvider, playerProvider, gemiusProvider, appConfigurationProvider, privacyWrapperProvider, okHttpClientProvider, versionNameProvider, appEventApiProvider);
  }

  /**
   * Constructs the controller directly from resolved values; the parameter order mirrors the
   * controller constructor exactly, and no provider is involved.
   */
  public static SneakPeekConfigurationController newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ImageUrlProvider imageUrlProvider,
      OnetAnalytics onetAnalytics,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      AppTemplateAdvertisementConfiguration.Player player,
      AppTemplateAnalyticsConfiguration.Gemius gemius,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      PrivacyWrapper privacyWrapper, OkHttpClient okHttpClient, String versionName,
      AppTemplateAnalyticsConfiguration.AppEventApi appEventApi) {
    return new SneakPeekConfigurationController(threadExecutor, postExecutionThread, imageUrlProvider, onetAnalytics, advertisement, player, gemius, appConfiguration, privacyWrapper, okHttpClient, versionName, appEventApi);
  }

  /**
   * Resolves all twelve providers on every call, left to right, then delegates to newInstance; a
   * provider that throws stops the build before any controller exists.
   */
  @Override
  public SneakPeekConfigurationController get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), imageUrlProvider.get(), onetAnalyticsProvider.get(), advertisementProvider.get(), playerProvider.get(), gemiusProvider.get(), appConfigurationProvider.get(), privacyWrapperProvider.get(), okHttpClientProvider.get(), versionNameProvider.get(), appEventApiProvider.get());
  }
}
