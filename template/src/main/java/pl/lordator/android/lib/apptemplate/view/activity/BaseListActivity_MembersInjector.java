package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;

/**
 * Sets the four injected fields of BaseListActivity.
 */
public final class BaseListActivity_MembersInjector implements MembersInjector<BaseListActivity> {
  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<ArticleBridge> articleBridgeProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider;

  public BaseListActivity_MembersInjector(Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider, Provider<ArticleBridge> articleBridgeProvider, Provider<OnetAnalytics> onetAnalyticsProvider, Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider) {
    this.advertisementProvider = advertisementProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.listArticleOpenerFactoryProvider = listArticleOpenerFactoryProvider;
  }

  public static MembersInjector<BaseListActivity> create(Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider, Provider<ArticleBridge> articleBridgeProvider, Provider<OnetAnalytics> onetAnalyticsProvider, Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider) {
    return new BaseListActivity_MembersInjector(advertisementProvider, articleBridgeProvider, onetAnalyticsProvider, listArticleOpenerFactoryProvider);
  }

  @Override
  public void injectMembers(BaseListActivity instance) {
    injectAdvertisement(instance, advertisementProvider.get());
    injectArticleBridge(instance, articleBridgeProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectListArticleOpenerFactory(instance, listArticleOpenerFactoryProvider.get());
  }

  public static void injectAdvertisement(BaseListActivity instance, AppTemplateAdvertisementConfiguration.Advertisement advertisement) {
    instance.advertisement = advertisement;
  }

  public static void injectArticleBridge(BaseListActivity instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }

  public static void injectOnetAnalytics(BaseListActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectListArticleOpenerFactory(BaseListActivity instance, AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactory) {
    instance.listArticleOpenerFactory = listArticleOpenerFactory;
  }
}
