package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.BranchIoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesContextFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomSectionViewProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDfpAdProviderFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.activity.detail.ArticleOpener;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailAppEventsReporter;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FabController;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailUrlPresenter;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.interactor.GetTagList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Each private method below builds a new object on every call and pulls its dependencies through
 * the Provider fields. Whether two calls share a dependency depends on the Provider held in the
 * field, not on these methods.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Provider fields are not final and start out null. They must be assigned before any method
   * that reads them runs, or get() throws NullPointerException.
   */
  private Provider<ArticleBridge> articleBridgeProvider;

  private Provider<PrivacyWrapper> privacyWrapperProvider;

  private Provider<AppEventsReporter> provideAppEventReporterProvider;

  private Provider<ArticlePaidContentDelegate> provideArticlePaidContentDelegateProvider;

  private Provider<Account> providesAccountProvider;

  private Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

  private Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<ArticleDateMapper> providesArticleDateMapperProvider;

  private Provider<AppTemplateViewConfiguration.ArticleFilterFactory> providesArticleFilterFactoryProvider;

  private Provider<ArticleIdRepository> providesArticleIdRepositoryProvider;

  private Provider<ArticleConfiguration.ArticleMapper> providesArticleMapperProvider;

  private Provider<ArticleRepository> providesArticleRepositoryProvider;

  private Provider<AppTemplateAnalyticsConfiguration.AppEventApi> providesEventsApiProvider;

  private Provider<FacebookConfiguration> providesFacebookProvider;

  private Provider<AppTemplateAnalyticsConfiguration.Gemius> providesGemiusProvider;

  private Provider<ImageUrlProvider> providesImageUrlProvider;

  private Provider<ListStyle> providesListStyleProvider;

  private Provider<MetaRendererFactory> providesMetaRendererFactoryProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<OnetAnalytics> providesOnetAnalyticsProvider;

  private Provider<PaywallExecutorFactory> providesPaywallExecutorFactoryProvider;

  private Provider<AppTemplateApplicationConfiguration.PianoConfiguration> providesPianoConfigurationProvider;

  private Provider<AppTemplateAdvertisementConfiguration.Player> providesPlayerProvider;

  private Provider<PostExecutionThread> providesPostExecutionThreadProvider;

  private Provider<RelatedRepository> providesRelatedRepositoryProvider;

  private Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

  private Provider<SneakPeekRepository> providesSneakPeekListRepositoryProvider;

  private Provider<AppTemplateViewConfiguration.Social> providesSocialProvider;

  private Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> providesSponsoringBannerProvider;

  private Provider<ThreadExecutor> providesThreadExecutorProvider;

  private Provider<String> providesVersionNameProvider;

  private Provider<ViewOrderProvider> providesViewOrderProvider;

  private final ConfigurationModule configurationModule;

  private final ApplicationModule applicationModule;

  /**
   * The application instance is used here only to derive the context in context().
   */
  private final AppTemplateApplication application;

  /**
   * Entry point for creating a component. The returned builder supplies the modules and the
   * application.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * The context is resolved again on every call, from applicationModule and the application
   * instance held by this component.
   */
  private Context context() {
    return ApplicationModule_ProvidesContextFactory.providesContext(applicationModule, application);
  }

  private DetailAppEventsReporter detailAppEventsReporter() {
    return new DetailAppEventsReporter(provideAppEventReporterProvider.get());
  }

  /**
   * The ad provider receives a fresh context() result on each call, along with the current
   * advertisement and account values.
   */
  private DfpAdProvider dfpAdProvider() {
    return ConfigurationModule_ProvidesDfpAdProviderFactory.providesDfpAdProvider(
        configurationModule, context(), providesAdvertisementProvider.get(),
        providesAccountProvider.get());
  }

  /**
   * GetSneakPeekList, GetTagList and GetSearchList take the same three dependencies in the same
   * order, all drawn from the sneak-peek repository provider. Only the class that is built
   * differs.
   */
  private GetSneakPeekList getSneakPeekList() {
    return new GetSneakPeekList(
        providesSneakPeekListRepositoryProvider.get(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get());
  }

  private GetTagList getTagList() {
    return new GetTagList(
        providesSneakPeekListRepositoryProvider.get(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get());
  }

  private BranchIoConfigurationController branchIoConfigurationController() {
    return new BranchIoConfigurationController(
        providesApplicationProvider.get(), providesThreadExecutorProvider.get());
  }

  /**
   * newInstance takes no arguments, so this object receives its dependencies only through member
   * injection after construction. Its constructor cannot rely on them.
   */
  private AudioPlayerConfigurationController audioPlayerConfigurationController() {
    return injectAudioPlayerConfigurationController(
        AudioPlayerConfigurationController_Factory.newInstance());
  }

  private FrescoConfigurationController frescoConfigurationController() {
    return new FrescoConfigurationController(
        providesApplicationProvider.get(), providesOkHttpClientProvider.get());
  }

  /**
   * Arguments are passed by position, so they must stay in the same order as the parameters of
   * newInstance. Every call invokes get() on each of the providers listed. The custom section view
   * provider is requested from configurationModule on each call rather than read from a field.
   */
  private ArticleConfigurationController articleConfigurationController() {
    return injectArticleConfigurationController(
        ArticleConfigurationController_Factory.newInstance(
            providesThreadExecutorProvider.get(),
            providesPostExecutionThreadProvider.get(),
            providesImageUrlProvider.get(),
            providesOnetAnalyticsProvider.get(),
            providesArticleRepositoryProvider.get(),
            providesAppConfigurationProvider.get(),
            providesPianoConfigurationProvider.get(),
            providesAdvertisementProvider.get(),
            providesSponsoringBannerProvider.get(),
            providesPlayerProvider.get(),
            providesGemiusProvider.get(),
            providesSocialProvider.get(),
            providesViewOrderProvider.get(),
            providesListStyleProvider.get(),
            providesRelatedRepositoryProvider.get(),
            providesMetaRendererFactoryProvider.get(),
            providesArticleMapperProvider.get(),
            providesArticleDateMapperProvider.get(),
            providesVersionNameProvider.get(),
            privacyWrapperProvider.get(),
            providesOkHttpClientProvider.get(),
            providesRemoteConfigurationProvider.get(),
            providesPaywallExecutorFactoryProvider.get(),
            providesEventsApiProvider.get(),
            provideArticlePaidContentDelegateProvider.get(),
            ConfigurationModule_ProvidesCustomSectionViewProviderFactory.providesCustomSectionViewProvider(
                configurationModule)));
  }

  /**
   * Like the audio player controller, this object gets its dependencies only through member
   * injection after the no-argument newInstance.
   */
  private AudioPlayerAnalytics audioPlayerAnalytics() {
    return injectAudioPlayerAnalytics(AudioPlayerAnalytics_Factory.newInstance());
  }

  private AudioPlayerInitializer audioPlayerInitializer() {
    return injectAudioPlayerInitializer(AudioPlayerInitializer_Factory.newInstance());
  }

  private DetailPagerPresenter detailPagerPresenter() {
    // The pager presenter always gets a new DetailsModelMapper and a new GetSneakPeekList. Neither
    // is shared with any other presenter.
    return injectDetailPagerPresenter(
        DetailPagerPresenter_Factory.newInstance(
            getSneakPeekList(),
            new DetailsModelMapper()));
  }

  private GetArticleId getArticleId() {
    return new GetArticleId(
        providesArticleIdRepositoryProvider.get(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get());
  }

  /**
   * GetArticleId is built anew for each DetailUrlPresenter. It uses the same thread executor and
   * post-execution thread providers as the presenter itself.
   */
  private DetailUrlPresenter detailUrlPresenter() {
    return new DetailUrlPresenter(
        getArticleId(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get(),
        providesAppConfigurationProvider.get());
  }

  private ArticleOpener articleOpener() {
    return new ArticleOpener(
        providesRemoteConfigurationProvider.get(),
        articleBridgeProvider.get(),
        providesArticleFilterFactoryProvider.get());
  }

  /**
   * One call builds a full chain: a DetailUrlPresenter with its own GetArticleId, and a
   * DetailPagerPresenter with its own GetSneakPeekList. Two DetailPresenter instances share only
   * what the providers return.
   */
  private DetailPresenter detailPresenter() {
    return new DetailPresenter(detailUrlPresenter(), detailPagerPresenter());
  }

  private FabController fabController() {
    return new FabController(providesSocialProvider.get());
  }

  private FacebookComments facebookComments() {
    return new FacebookComments(providesFacebookProvider.get());
  }

  private GetSearchList getSearchList() {
    return new GetSearchList(
        providesSneakPeekListRepositoryProvider.get(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get());
  }
}
