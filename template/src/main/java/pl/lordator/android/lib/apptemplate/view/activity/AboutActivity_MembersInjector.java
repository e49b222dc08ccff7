/*
 * Fills the four injected public fields of an AboutActivity: the version name, the events
 * reporter, the about-text presenter and the analytics tracker. Providers are stored once. Each
 * injectMembers call fetches one value from every provider and assigns it directly, with no null
 * checks, so the activity sees exactly what the providers return.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<String> versionNameProvider;

  private final Provider<AppEventsReporter> appEventReporterProvider;

  private final Provider<AboutTextViewPresenter> aboutTextViewPresenterProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * Providers are only stored here, and none is called until injectMembers.
   */
  public AboutActivity_MembersInjector(Provider<String> versionNameProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<AboutTextViewPresenter> aboutTextViewPresenterProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.versionNameProvider = versionNameProvider;
    this.appEventReporterProvider = appEventReporterProvider;
    this.aboutTextViewPresenterProvider = aboutTextViewPresenterProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<String> versionNameProvider,
      Provider<AppEventsReporter> appEventReporterProvider,
      Provider<AboutTextViewPresenter> aboutTextViewPresenterProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new AboutActivity_MembersInjector(versionNameProvider, appEventReporterProvider, aboutTextViewPresenterProvider, onetAnalyticsProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The order is fixed: version name, reporter, presenter, analytics. If a provider throws, the
    // fields after it keep whatever they held before.
    injectVersionName(instance, versionNameProvider.get());
    injectAppEventReporter(instance, appEventReporterProvider.get());
    injectAboutTextViewPresenter(instance, aboutTextViewPresenterProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
  }

  /**
   * Carries the same versionName qualifier as the field, matching the named String binding that
   * the activity declares.
   */
  @Named("versionName")
  public static void injectVersionName(AboutActivity instance, String versionName) {
    instance.versionName = versionName;
  }

  public static void injectAppEventReporter(AboutActivity instance,
      AppEventsReporter appEventReporter) {
    instance.appEventReporter = appEventReporter;
  }

  public static void injectAboutTextViewPresenter(AboutActivity instance,
      AboutTextViewPresenter aboutTextViewPresenter) {
    instance.aboutTextViewPresenter = aboutTextViewPresenter;
  }

  public static void injectOnetAnalytics(AboutActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
