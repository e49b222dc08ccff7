/*
 * Sets WebViewActivity's five injected fields from providers kept since construction.
 * injectMembers asks each provider for one value per call and writes it straight into its field in
 * a fixed order: analytics, decorator, events reporter, comments helper, app configuration. The
 * static per-field methods make the same assignment for a single field when the value is already
 * at hand. WebViewActivity.onCreate runs this before it uses the decorator, and onDestroy relies
 * on the comments helper set here.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper;

/**
 * Sets the injected fields of WebViewActivity.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * The providers are stored, not called, so no value is obtained until an activity is injected.
   */
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<WebViewActivity.WebActivityDecorator> decoratorProvider;

  private final Provider<AppEventsReporter> appEventReporterProvider;

  private final Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  public WebViewActivity_MembersInjector(Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<WebViewActivity.WebActivityDecorator> decoratorProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.decoratorProvider = decoratorProvider;
    this.appEventReporterProvider = appEventReporterProvider;
    this.vuukleCommentsFragmentHelperProvider = vuukleCommentsFragmentHelperProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Does the same as the constructor. The five providers all have different types, so passing them
   * in the wrong order fails to compile instead of mixing up fields.
   */
  public static MembersInjector<WebViewActivity> create(Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<WebViewActivity.WebActivityDecorator> decoratorProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new WebViewActivity_MembersInjector(onetAnalyticsProvider, decoratorProvider, appEventReporterProvider, vuukleCommentsFragmentHelperProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Each call takes fresh values from the providers. If a provider throws, the fields after it
    // in this order stay unset.
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectAppEventReporter(instance, appEventReporterProvider.get());
    injectVuukleCommentsFragmentHelper(instance, vuukleCommentsFragmentHelperProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * The direct write needs the target field to stay non-private and visible from this package. The
   * same holds for the four methods below.
   */
  public static void injectOnetAnalytics(WebViewActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectDecorator(WebViewActivity instance, WebViewActivity.WebActivityDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectAppEventReporter(WebViewActivity instance, AppEventsReporter appEventReporter) {
    instance.appEventReporter = appEventReporter;
  }

  public static void injectVuukleCommentsFragmentHelper(WebViewActivity instance, VuukleCommentsFragmentHelper vuukleCommentsFragmentHelper) {
    instance.vuukleCommentsFragmentHelper = vuukleCommentsFragmentHelper;
  }

  public static void injectAppConfiguration(WebViewActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
