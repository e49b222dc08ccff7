/*
 * Implements Dagger's Factory contract for ArticleConfigurationController, so a controller is
 * obtained by calling get() on a factory instance. A caller first builds the factory through the
 * constructor or create, handing over the providers. Later, each get() asks those providers for
 * values, builds the controller with the static newInstance, and then passes it to
 * ArticleConfigurationController_MembersInjector for the two fields the constructor does not take.
 * Every field is final and assigned once, so one factory can serve repeated get() calls without
 * shared mutable state. Code that already holds the values can call newInstance directly without
 * any providers.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import dagger.internal.Factory;

/**
 * Builds an ArticleConfigurationController from 28 providers. 26 of them go to its constructor,
 * and the sneak-peek repository and the context are set on fields afterwards. The provider fields,
 * the constructor parameters and newInstance's arguments must keep the same order, because values
 * are passed purely by position.
 */
public final class ArticleConfigurationController_Factory implements Factory<ArticleConfigurationController> {
  /**
   * Providers are stored, not their values. None is asked for a value until get() runs, so
   * building the factory resolves nothing.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Resolved second in get() and passed as the controller's second constructor argument.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Despite its name, this field holds a Provider wrapping an ImageUrlProvider. get() calls get()
   * on it to obtain the ImageUrlProvider itself, which becomes the third constructor argument.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Fourth constructor argument. Its value is resolved right after the image URL provider in
   * get().
   */
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * This field and the six after it hold nested configuration types. Each is resolved separately
   * and fills constructor positions six through twelve, from AppConfiguration to Social.
   */
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  /**
   * Ninth constructor argument. It sits between the advertisement and player values, which share
   * the same outer configuration class.
   */
  private final Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Player> playerProvider;

  private final Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider;

  private final Provider<AppTemplateViewConfiguration.Social> socialProvider;

  /**
   * Same naming pattern as the image URL field: the field is a Provider of a ViewOrderProvider.
   * Its resolved value is the thirteenth constructor argument.
   */
  private final Provider<ViewOrderProvider> viewOrderProvider;

  private final Provider<ListStyle> listStyleProvider;

  private final Provider<RelatedRepository> relatedRepositoryProvider;

  /**
   * Sixteenth constructor argument. The metaRendererFactory parameter of newInstance receives the
   * value this provider returns.
   */
  private final Provider<MetaRendererFactory> metaRendererFactoryProvider;

  private final Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider;

  /**
   * Eighteenth constructor argument. It is followed directly by the version name String.
   */
  private final Provider<ArticleDateMapper> articleDateMapperProvider;

  /**
   * This is the only String dependency. Whatever String binding is supplied becomes the version
   * name, passed as the nineteenth constructor argument.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  /**
   * Twenty-first constructor argument. Whether get() hands back a shared or a fresh client depends
   * entirely on how this provider was bound, not on this factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  /**
   * Twenty-third constructor argument, resolved after the remote configuration provider.
   */
  private final Provider<PaywallExecutorFactory> paywallExecutorFactoryProvider;

  private final Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider;

  private final Provider<ArticlePaidContentDelegate> articlePaidContentDelegateProvider;

  /**
   * Last constructor argument, number twenty-six. Anything listed after it in the provider list is
   * injected into fields instead.
   */
  private final Provider<CustomSectionViewProvider> customSectionViewProvider;

  /**
   * Not part of newInstance's parameters. get() reads this provider only after the controller has
   * been constructed.
   */
  private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  /**
   * Resolved last of all providers in get(). Its value goes into a field through the members
   * injector, not through the constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers. A null provider is not checked here and would throw a
   * NullPointerException on the first get().
   */
  public ArticleConfigurationController_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ImageUrlProvider> imageUrlProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateAdvertisementConfiguration.Player> playerProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<AppTemplateViewConfiguration.Social> socialProvider,
      Provider<ViewOrderProvider> viewOrderProvider, Provider<ListStyle> listStyleProvider,
      Provider<RelatedRepository> relatedRepositoryProvider, Provider<MetaRendererFactory> metaRendererFactoryProvider,
      Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider,
      Provider<ArticleDateMapper> articleDateMapperProvider, Provider<String> versionNameProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<PaywallExecutorFactory> paywallExecutorFactoryProvider,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider,
      Provider<ArticlePaidContentDelegate> articlePaidContentDelegateProvider,
      Provider<CustomSectionViewProvider> customSectionViewProvider,
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider, Provider<Context> contextProvider) {
    // Every parameter has a distinct Provider type, so storing one in the wrong field fails to
    // compile. Order mistakes can only surface in the positional argument lists of create,
    // newInstance and get().
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.advertisementProvider = advertisementProvider;
    this.sponsoringBannerProvider = sponsoringBannerProvider;
    this.playerProvider = playerProvider;
    this.gemiusProvider = gemiusProvider;
    this.socialProvider = socialProvider;
    this.viewOrderProvider = viewOrderProvider;
    this.listStyleProvider = listStyleProvider;
    this.relatedRepositoryProvider = relatedRepositoryProvider;
    this.metaRendererFactoryProvider = metaRendererFactoryProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.articleDateMapperProvider = articleDateMapperProvider;
    // The String is not read or validated here. Whatever this provider returns, including an empty
    // or null value, reaches the controller unchanged as its nineteenth argument.
    this.versionNameProvider = versionNameProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.paywallExecutorFactoryProvider = paywallExecutorFactoryProvider;
    this.appEventApiProvider = appEventApiProvider;
    this.articlePaidContentDelegateProvider = articlePaidContentDelegateProvider;
    this.customSectionViewProvider = customSectionViewProvider;
    // These last two providers are stored like the others but are consumed by field injection
    // after construction, never by newInstance.
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static ArticleConfigurationController_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageUrlProvider> imageUrlProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> sponsoringBannerProvider,
      Provider<AppTemplateAdvertisementConfiguration.Player> playerProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<AppTemplateViewConfiguration.Social> socialProvider,
      Provider<ViewOrderProvider> viewOrderProvider, Provider<ListStyle> listStyleProvider,
      Provider<RelatedRepository> relatedRepositoryProvider, Provider<MetaRendererFactory> metaRendererFactoryProvider,
      Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider,
      Provider<ArticleDateMapper> articleDateMapperProvider, Provider<String> versionNameProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<PaywallExecutorFactory> paywallExecutorFactoryProvider,
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> appEventApiProvider,
      Provider<ArticlePaidContentDelegate> articlePaidContentDelegateProvider,
      Provider<CustomSectionViewProvider> customSectionViewProvider,
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider, Provider<Context> contextProvider) {
    // Forwards straight to the constructor with no checks or caching. Two calls with the same
    // providers yield two independent factories that behave identically.
    return new ArticleConfigurationController_Factory(threadExecutorProvider, postExecutionThreadProvider, imageUrlProvider, onetAnalyticsProvider, articleRepositoryProvider, appConfigurationProvider, pianoConfigurationProvider, advertisementProvider, sponsoringBannerProvider, playerProvider, gemiusProvider, socialProvider, viewOrderProvider, listStyleProvider, relatedRepositoryProvider, metaRendererFactoryProvider, articleMapperProvider, articleDateMapperProvider, versionNameProvider, privacyWrapperProvider, okHttpClientProvider, remoteConfigurationProvider, paywallExecutorFactoryProvider, appEventApiProvider, articlePaidContentDelegateProvider, customSectionViewProvider, sneakPeekRepositoryProvider, contextProvider);
  }

  /**
   * Builds the controller from 26 values only. The sneak-peek repository and context fields are
   * not set by this method, so a direct caller has to assign them before anything reads them.
   */
  public static ArticleConfigurationController newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ImageUrlProvider imageUrlProvider,
      OnetAnalytics onetAnalytics, ArticleRepository articleRepository,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner,
      AppTemplateAdvertisementConfiguration.Player player,
      AppTemplateAnalyticsConfiguration.Gemius gemius,
      AppTemplateViewConfiguration.Social social, ViewOrderProvider viewOrderProvider,
      ListStyle listStyle, RelatedRepository relatedRepository,
      MetaRendererFactory metaRendererFactory,
      ArticleConfiguration.ArticleMapper articleMapper,
      ArticleDateMapper articleDateMapper, String versionName,
      PrivacyWrapper privacyWrapper, OkHttpClient okHttpClient,
      RemoteConfiguration remoteConfiguration,
      PaywallExecutorFactory paywallExecutorFactory,
      AppTemplateAnalyticsConfiguration.AppEventApi appEventApi,
      ArticlePaidContentDelegate articlePaidContentDelegate,
      CustomSectionViewProvider customSectionViewProvider) {
    // Passes its parameters through in exactly this order, for example versionName nineteenth and
    // customSectionViewProvider twenty-sixth. No argument is null-checked here, so checking is
    // left to the controller's constructor.
    return new ArticleConfigurationController(threadExecutor, postExecutionThread, imageUrlProvider, onetAnalytics, articleRepository, appConfiguration, pianoConfiguration, advertisement, sponsoringBanner, player, gemius, social, viewOrderProvider, listStyle, relatedRepository, metaRendererFactory, articleMapper, articleDateMapper, versionName, privacyWrapper, okHttpClient, remoteConfiguration, paywallExecutorFactory, appEventApi, articlePaidContentDelegate, customSectionViewProvider);
  }

  /**
   * Every call resolves all 28 providers and returns a new controller; nothing is cached here.
   */
  @Override
  public ArticleConfigurationController get() {
    // The object must exist before its fields can be assigned, so constructor arguments are
    // resolved and passed first.
    ArticleConfigurationController articleConfigurationController = newInstance(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.imageUrlProvider.get(), this.onetAnalyticsProvider.get(), this.articleRepositoryProvider.get(), this.appConfigurationProvider.get(), this.pianoConfigurationProvider.get(), this.advertisementProvider.get(), this.sponsoringBannerProvider.get(), this.playerProvider.get(), this.gemiusProvider.get(), this.socialProvider.get(), this.viewOrderProvider.get(), this.listStyleProvider.get(), this.relatedRepositoryProvider.get(), this.metaRendererFactoryProvider.get(), this.articleMapperProvider.get(), this.articleDateMapperProvider.get(), this.versionNameProvider.get(), this.privacyWrapperProvider.get(), this.okHttpClientProvider.get(), this.remoteConfigurationProvider.get(), this.paywallExecutorFactoryProvider.get(), this.appEventApiProvider.get(), this.articlePaidContentDelegateProvider.get(), this.customSectionViewProvider.get());
    // Field injection happens only after the constructor returns, so the controller's constructor
    // sees neither this repository nor the context.
    ArticleConfigurationController_MembersInjector.injectSneakPeekRepository(articleConfigurationController, this.sneakPeekRepositoryProvider.get());
    // The context is assigned last, so code running between construction and this line cannot rely
    // on it.
    ArticleConfigurationController_MembersInjector.injectContext(articleConfigurationController, this.contextProvider.get());
    // Both field injections have completed by this point. Because providers are asked again on
    // each call, two get() calls share a dependency instance only if the bound provider itself
    // returns the same object.
    return articleConfigurationController;
  }
}
