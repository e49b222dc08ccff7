/*
 * Writes the five dependency fields of an ArticleBridge that already exists. injectMembers takes
 * one value from each provider and hands it to the matching static setter.
 * ArticleBridge_Factory.get calls the same static setters directly, which makes these setters the
 * one place where the fields are assigned. The setters write the fields directly rather than
 * through methods, so ArticleBridge has to keep those fields visible within this package.
 */
package pl.lordator.android.lib.apptemplate.internal;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;

public final class ArticleBridge_MembersInjector implements MembersInjector<ArticleBridge> {
  private final Provider<DetailsModelMapper> detailsModelMapperProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<EventFactory> eventFactoryProvider;

  private final Provider<ArticleTagFinder> articleTagFinderProvider;

  public ArticleBridge_MembersInjector(
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<EventFactory> eventFactoryProvider,
      Provider<ArticleTagFinder> articleTagFinderProvider) {
    this.detailsModelMapperProvider = detailsModelMapperProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.articleTagFinderProvider = articleTagFinderProvider;
  }

  /**
   * Fields are filled in the order mapper, analytics, configuration, event factory, tag finder. No
   * setter reads another field, so the order only matters if a provider has side effects. A second
   * call on the same bridge replaces every field without checking whether it was already set.
   */
  @Override
  public void injectMembers(ArticleBridge instance) {
    injectDetailsModelMapper(instance, detailsModelMapperProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectEventFactory(instance, eventFactoryProvider.get());
    injectArticleTagFinder(instance, articleTagFinderProvider.get());
  }

  /**
   * Returns the interface type rather than this class, so callers depend only on injectMembers.
   */
  public static MembersInjector<ArticleBridge> create(
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<EventFactory> eventFactoryProvider,
      Provider<ArticleTagFinder> articleTagFinderProvider) {
    return new ArticleBridge_MembersInjector(detailsModelMapperProvider, onetAnalyticsProvider, appConfigurationProvider, eventFactoryProvider, articleTagFinderProvider);
  }

  /**
   * There is no null check: whatever value arrives, null included, is stored as is, and a problem
   * only shows up when the bridge later uses the field.
   */
  public static void injectDetailsModelMapper(ArticleBridge instance,
      DetailsModelMapper detailsModelMapper) {
    instance.detailsModelMapper = detailsModelMapper;
  }

  public static void injectOnetAnalytics(ArticleBridge instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectAppConfiguration(ArticleBridge instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectEventFactory(ArticleBridge instance, EventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void injectArticleTagFinder(ArticleBridge instance,
      ArticleTagFinder articleTagFinder) {
    instance.articleTagFinder = articleTagFinder;
  }
}
