/*
 * Fills the injectable fields of a MainActivity from eighteen providers. The constructor, or the
 * static create factory, stores one Provider per field. injectMembers then asks each provider for
 * a value and hands it to a one-field setter. Four values go through
 * BaseListActivity_MembersInjector first, then fourteen through this class's own static inject
 * methods. Those static methods write a single field each, so a caller can also set fields one at
 * a time without building the injector.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the analytics value written through BaseListActivity_MembersInjector.
   * onetAnalyticsProvider2 below feeds this class's own injectOnetAnalytics, so the two targets
   * are filled by separate get calls and can be bound to different providers.
   */
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider;

  private final Provider<ArticleBridge> articleBridgeProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private final Provider<AppTemplateNavigationPresenter> navigationPresenterProvider;

  private final Provider<ToolbarPresenter> toolbarPresenterProvider;

  /**
   * Kept apart from onetAnalyticsProvider even though it has the same type, because it feeds a
   * different injection target, the one set by injectOnetAnalytics in this class.
   */
  private final Provider<OnetAnalytics> onetAnalyticsProvider2;

  private final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<KillSwitchDialog> killSwitchDialogProvider;

  private final Provider<MainActivity.MainActivityDecorator> mainActivityDecoratorProvider;

  private final Provider<MainActivityAdapterBuilder> adapterBuilderProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  private final Provider<Account> accountProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  /**
   * Stores the providers without calling get, so no dependency is resolved until injectMembers
   * runs. Arguments are positional, and two of them share the type Provider<OnetAnalytics>, so
   * swapping those two still compiles but sends each value to the other target.
   */
  public MainActivity_MembersInjector(Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider, Provider<MainPresenter> mainPresenterProvider,
      Provider<AppTemplateNavigationPresenter> navigationPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider2,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<KillSwitchDialog> killSwitchDialogProvider,
      Provider<MainActivity.MainActivityDecorator> mainActivityDecoratorProvider,
      Provider<MainActivityAdapterBuilder> adapterBuilderProvider,
      Provider<PaywallManager> paywallManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider, Provider<Account> accountProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.listArticleOpenerFactoryProvider = listArticleOpenerFactoryProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.onetAnalyticsProvider2 = onetAnalyticsProvider2;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.killSwitchDialogProvider = killSwitchDialogProvider;
    this.mainActivityDecoratorProvider = mainActivityDecoratorProvider;
    this.adapterBuilderProvider = adapterBuilderProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.accountProvider = accountProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
  }

  /**
   * Static factory with the same positional parameter list as the constructor; it only forwards
   * the arguments to it.
   */
  public static MembersInjector<MainActivity> create(Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider, Provider<MainPresenter> mainPresenterProvider,
      Provider<AppTemplateNavigationPresenter> navigationPresenterProvider,
      Provider<ToolbarPresenter> toolbarPresenterProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider2,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<KillSwitchDialog> killSwitchDialogProvider,
      Provider<MainActivity.MainActivityDecorator> mainActivityDecoratorProvider,
      Provider<MainActivityAdapterBuilder> adapterBuilderProvider,
      Provider<PaywallManager> paywallManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider, Provider<Account> accountProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    return new MainActivity_MembersInjector(onetAnalyticsProvider, advertisementProvider, listArticleOpenerFactoryProvider, articleBridgeProvider, mainPresenterProvider, navigationPresenterProvider, toolbarPresenterProvider, onetAnalyticsProvider2, paywallAnalyticsProvider, appConfigurationProvider, killSwitchDialogProvider, mainActivityDecoratorProvider, adapterBuilderProvider, paywallManagerProvider, adsManagerProvider, privacyWrapperProvider, accountProvider, deepLinkNavigatorProvider);
  }

  /**
   * Each static inject method writes one field directly, with no null check, and overwrites any
   * earlier value; the direct write means the target field cannot be private.
   */
  public static void injectAccount(MainActivity instance, Account account) {
    instance.account = account;
  }

  public static void injectAdapterBuilder(MainActivity instance,
      MainActivityAdapterBuilder adapterBuilder) {
    instance.adapterBuilder = adapterBuilder;
  }

  public static void injectAdsManager(MainActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectAppConfiguration(MainActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectDeepLinkNavigator(MainActivity instance,
      DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }

  public static void injectKillSwitchDialog(MainActivity instance,
      KillSwitchDialog killSwitchDialog) {
    instance.killSwitchDialog = killSwitchDialog;
  }

  public static void injectMainActivityDecorator(MainActivity instance,
      MainActivity.MainActivityDecorator mainActivityDecorator) {
    instance.mainActivityDecorator = mainActivityDecorator;
  }

  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectNavigationPresenter(MainActivity instance,
      AppTemplateNavigationPresenter navigationPresenter) {
    instance.navigationPresenter = navigationPresenter;
  }

  /**
   * Assigns through a MainActivity reference, while the base-class injector assigns onetAnalytics
   * from the other provider; which declared field each assignment reaches follows from Java field
   * resolution on the two static types.
   */
  public static void injectOnetAnalytics(MainActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectPaywallAnalytics(MainActivity instance,
      PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectPaywallManager(MainActivity instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  public static void injectPrivacyWrapper(MainActivity instance, PrivacyWrapper privacyWrapper) {
    instance.privacyWrapper = privacyWrapper;
  }

  public static void injectToolbarPresenter(MainActivity instance,
      ToolbarPresenter toolbarPresenter) {
    instance.toolbarPresenter = toolbarPresenter;
  }

  /**
   * Calls get on every provider once per invocation, in the fixed order below, and assigns the
   * results to instance. Calling it again for the same activity fetches values again, and whether
   * they are new or shared objects depends on how each Provider is bound. If a get throws, the
   * fields before it are already set and the rest keep their old values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The four values handled by BaseListActivity_MembersInjector come first, so they are in place
    // before any of the fields set by this class's own methods.
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, advertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, listArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    // From here on, each field is written by a static method of this class, in declaration order
    // of the providers.
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectNavigationPresenter(instance, navigationPresenterProvider.get());
    injectToolbarPresenter(instance, toolbarPresenterProvider.get());
    // Second analytics target, filled from onetAnalyticsProvider2 and separate from the one set at
    // the top through the base injector.
    injectOnetAnalytics(instance, onetAnalyticsProvider2.get());
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectKillSwitchDialog(instance, killSwitchDialogProvider.get());
    injectMainActivityDecorator(instance, mainActivityDecoratorProvider.get());
    injectAdapterBuilder(instance, adapterBuilderProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    injectAccount(instance, accountProvider.get());
    injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
  }
}
