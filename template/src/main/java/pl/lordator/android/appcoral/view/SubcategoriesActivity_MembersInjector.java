/*
 * Fills twelve injected fields of SubcategoriesActivity from twelve providers kept in constructor
 * order. injectMembers first sets the four fields declared by BaseListActivity through
 * BaseListActivity_MembersInjector, then the screen's own eight through the static setters below.
 * AppComponentFactory calls those same static setters directly, in the same order, with values
 * from its own providers.
 */
package pl.lordator.android.appcoral.view;

import ak.CategorySelectionHost;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Tracker;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;

import zj.BottomNavigationPresenter;

/**
 * Sets the injected fields of SubcategoriesActivity: the four BaseListActivity fields first,
 * then its own.
 */
public final class SubcategoriesActivity_MembersInjector implements MembersInjector<SubcategoriesActivity> {
  /**
   * The base-prefixed providers feed fields declared on BaseListActivity; the rest feed fields on
   * SubcategoriesActivity itself.
   */
  private final Provider<OnetAnalytics> baseOnetAnalyticsProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> baseAdvertisementProvider;

  private final Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> baseListArticleOpenerFactoryProvider;

  private final Provider<ArticleBridge> baseArticleBridgeProvider;

  /**
   * A second OnetAnalytics provider, for the screen's own analytics field and separate from
   * baseOnetAnalyticsProvider. AppComponentFactory fills both fields from the same
   * providesOnetAnalyticsProvider.
   */
  private final Provider<OnetAnalytics> analyticsProvider;

  /**
   * The presenter is typed as CategorySelectionHost; in AppComponentFactory it comes from the
   * provider built on the fetch controller.
   */
  private final Provider<CategorySelectionHost> presenterProvider;

  /**
   * In AppComponentFactory this value comes from a direct static module call, not a provider.
   */
  private final Provider<MainActivityAdapterBuilder> adapterBuilderProvider;

  private final Provider<Tracker> analyticsTrackerProvider;

  /**
   * In AppComponentFactory this value comes from the parent's mainActivityDecorator() method.
   */
  private final Provider<MainActivity.MainActivityDecorator> viewControllerProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  /**
   * The BottomNavigationPresenter type that the bottom-bar paid screen also receives as its
   * navigationPresenter.
   */
  private final Provider<BottomNavigationPresenter> bottomNavigationControllerProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  /**
   * Parameter order must match create() and the field list. The two OnetAnalytics parameters share
   * a type, so swapping them would still compile but cross the base and own fields.
   */
  public SubcategoriesActivity_MembersInjector(Provider<OnetAnalytics> baseOnetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> baseAdvertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> baseListArticleOpenerFactoryProvider,
      Provider<ArticleBridge> baseArticleBridgeProvider,
      Provider<OnetAnalytics> analyticsProvider,
      Provider<CategorySelectionHost> presenterProvider,
      Provider<MainActivityAdapterBuilder> adapterBuilderProvider,
      Provider<Tracker> analyticsTrackerProvider,
      Provider<MainActivity.MainActivityDecorator> viewControllerProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<BottomNavigationPresenter> bottomNavigationControllerProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    this.baseOnetAnalyticsProvider = baseOnetAnalyticsProvider;
    this.baseAdvertisementProvider = baseAdvertisementProvider;
    this.baseListArticleOpenerFactoryProvider = baseListArticleOpenerFactoryProvider;
    this.baseArticleBridgeProvider = baseArticleBridgeProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterBuilderProvider = adapterBuilderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
  }

  /**
   * Static factory taking the same twelve providers in the same order as the constructor.
   */
  public static MembersInjector<SubcategoriesActivity> create(Provider<OnetAnalytics> baseOnetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> baseAdvertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> baseListArticleOpenerFactoryProvider,
      Provider<ArticleBridge> baseArticleBridgeProvider,
      Provider<OnetAnalytics> analyticsProvider,
      Provider<CategorySelectionHost> presenterProvider,
      Provider<MainActivityAdapterBuilder> adapterBuilderProvider,
      Provider<Tracker> analyticsTrackerProvider,
      Provider<MainActivity.MainActivityDecorator> viewControllerProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<BottomNavigationPresenter> bottomNavigationControllerProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    return new SubcategoriesActivity_MembersInjector(baseOnetAnalyticsProvider, baseAdvertisementProvider, baseListArticleOpenerFactoryProvider, baseArticleBridgeProvider, analyticsProvider, presenterProvider, adapterBuilderProvider, analyticsTrackerProvider, viewControllerProvider, appConfigurationProvider, bottomNavigationControllerProvider, deepLinkNavigatorProvider);
  }

  /**
   * Each provider's get() runs once per call, in field order. Base fields go first, so the
   * subclass fields are written after the parent's.
   */
  @Override
  public void injectMembers(SubcategoriesActivity instance) {
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, baseOnetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, baseAdvertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, baseListArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, baseArticleBridgeProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapterBuilder(instance, adapterBuilderProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectViewController(instance, viewControllerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
    injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so these fields must stay
   * visible to this package.
   */
  public static void injectAnalytics(SubcategoriesActivity instance, OnetAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets the field the screen uses as its presenter, from a CategorySelectionHost.
   */
  public static void injectPresenter(SubcategoriesActivity instance, CategorySelectionHost presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterBuilder(SubcategoriesActivity instance, MainActivityAdapterBuilder adapterBuilder) {
    instance.adapterBuilder = adapterBuilder;
  }

  public static void injectAnalyticsTracker(SubcategoriesActivity instance, Tracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * The field is named viewController but holds a MainActivityDecorator.
   */
  public static void injectViewController(SubcategoriesActivity instance, MainActivity.MainActivityDecorator viewController) {
    instance.viewController = viewController;
  }

  public static void injectAppConfiguration(SubcategoriesActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * The field is named bottomNavigationController but holds a BottomNavigationPresenter.
   */
  public static void injectBottomNavigationController(SubcategoriesActivity instance, BottomNavigationPresenter bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }

  /**
   * Last field set in injectMembers; AppComponentFactory fills it from the parent's deep link
   * navigator provider.
   */
  public static void injectDeepLinkNavigator(SubcategoriesActivity instance, DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }
}
