/*
 * Holds one provider per injected field of BaseListActivity; injectMembers takes a value from each
 * provider and writes it straight into the activity's field. The four static inject methods can
 * also be called alone to set a single field, so the fields they assign must stay reachable from
 * this package rather than private. create and the constructor build the same object; create
 * returns it as the MembersInjector interface.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;

/**
 * Sets the injected fields of BaseListActivity.
 */
public final class BaseListActivity_MembersInjector implements MembersInjector<BaseListActivity> {
  /**
   * get is called only inside injectMembers, never at construction, so each injected activity
   * receives whatever the binding returns at that moment.
   */
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider;

  private final Provider<ArticleBridge> articleBridgeProvider;

  public BaseListActivity_MembersInjector(Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.listArticleOpenerFactoryProvider = listArticleOpenerFactoryProvider;
    this.articleBridgeProvider = articleBridgeProvider;
  }

  public static MembersInjector<BaseListActivity> create(Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider) {
    return new BaseListActivity_MembersInjector(onetAnalyticsProvider, advertisementProvider, listArticleOpenerFactoryProvider, articleBridgeProvider);
  }

  @Override
  public void injectMembers(BaseListActivity instance) {
    // Fields are set in declaration order; if any get throws, the fields after it stay unset.
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectAdvertisement(instance, advertisementProvider.get());
    injectListArticleOpenerFactory(instance, listArticleOpenerFactoryProvider.get());
    injectArticleBridge(instance, articleBridgeProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null from the provider ends up in the field as is.
   */
  public static void injectOnetAnalytics(BaseListActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectAdvertisement(BaseListActivity instance, AppTemplateAdvertisementConfiguration.Advertisement advertisement) {
    instance.advertisement = advertisement;
  }

  public static void injectListArticleOpenerFactory(BaseListActivity instance, AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactory) {
    instance.listArticleOpenerFactory = listArticleOpenerFactory;
  }

  public static void injectArticleBridge(BaseListActivity instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }
}
