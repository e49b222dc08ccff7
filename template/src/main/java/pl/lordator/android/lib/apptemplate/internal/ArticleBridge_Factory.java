/*
 * Builds ArticleBridge objects for Dagger by calling the no-argument constructor and then filling
 * five fields from the providers held here. The providers are supplied once, through the
 * constructor or create, and every call to get asks each provider for a value again, so whether
 * two bridges share a mapper or analytics object depends on how those providers are scoped. The
 * fields are written by the static setters of ArticleBridge_MembersInjector, so both classes must
 * name the same five fields.
 */
package pl.lordator.android.lib.apptemplate.internal;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;

import dagger.internal.Factory;

public final class ArticleBridge_Factory implements Factory<ArticleBridge> {
  private final Provider<DetailsModelMapper> detailsModelMapperProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<EventFactory> eventFactoryProvider;

  private final Provider<ArticleTagFinder> articleTagFinderProvider;

  public ArticleBridge_Factory(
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

  @Override
  public ArticleBridge get() {
    // Until the five injections below finish, the bridge holds null dependencies, so it must not
    // be used before get returns.
    ArticleBridge instance = newInstance();
    ArticleBridge_MembersInjector.injectDetailsModelMapper(instance, detailsModelMapperProvider.get());
    ArticleBridge_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    ArticleBridge_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    ArticleBridge_MembersInjector.injectEventFactory(instance, eventFactoryProvider.get());
    ArticleBridge_MembersInjector.injectArticleTagFinder(instance, articleTagFinderProvider.get());
    return instance;
  }

  public static ArticleBridge_Factory create(
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<EventFactory> eventFactoryProvider,
      Provider<ArticleTagFinder> articleTagFinderProvider) {
    return new ArticleBridge_Factory(detailsModelMapperProvider, onetAnalyticsProvider, appConfigurationProvider, eventFactoryProvider, articleTagFinderProvider);
  }

  /**
   * Kept separate so a caller can build a bare bridge and fill it later, for example with
   * ArticleBridge_MembersInjector.injectMembers.
   */
  public static ArticleBridge newInstance() {
    return new ArticleBridge();
  }
}
