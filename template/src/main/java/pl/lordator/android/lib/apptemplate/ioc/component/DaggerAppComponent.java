/*
 * Builds and holds the app's object graph and fills the members of activities, fragments, views, a
 * push receiver and the application object. The constructor runs initialize, initialize2 and
 * initialize3 in that order, and each pass assigns Provider fields that later factories read, so
 * every provider must be assigned before any factory that takes it. Many providers are wrapped
 * with DoubleCheck.provider, which makes one instance on the first get() and returns it for the
 * component's life; the rest make a new object on every get(). Each public inject(...) hands its
 * argument to a private injectX method, which fills members through the matching MembersInjector:
 * shared objects come from the fields, and short-lived collaborators come from small private
 * factory methods. Builder collects the application and ConfigurationModule and creates every
 * other module itself, and MagazineListSubcomponentImpl reads this component's provider fields
 * directly.
 */
package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import android.content.Context;
import java.util.List;
import javax.inject.Provider;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActualDetailUuid;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchConfigController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.NextQueryToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager;
import pl.lordator.android.lib.paywall.bundle.BundleClient;
import pl.lordator.android.lib.paywall.composer.ComposerExecutor;
import pl.lordator.android.lib.paywall.conversion.ConversionClient;
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;
import pl.lordator.android.lib.paywall.data.repository.ComposerRepository;
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;
import pl.lordator.android.lib.paywall.preferences.ConversionPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;
import pl.lordator.android.lib.paywall.price.PaymentConfigProvider;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.subscription.LogConversion;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.comments.vuukle.VuukleComments;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.AdvertisementConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidePushSettingsProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesPresenterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesTextViewPresenterFactory;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.android.lib.data.onet.datasource.store.TagToNextQueryMapper;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.data.repository.LogRepository;
import pl.lordator.android.lib.paywall.data.repository.PriceRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;
import pl.lordator.android.lib.paywall.data.repository.TermsRepository;
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater;
import pl.lordator.android.lib.paywall.price.SubscriptionStatus;
import pl.lordator.android.lib.paywall.price.TermsClient;
import pl.lordator.android.lib.paywall.subscription.SubscriptionBuyer;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor;
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.player.communication.NetworkInfo;
import retrofit2.Retrofit;
import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.BranchIoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesContextFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomSectionViewProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDfpAdProviderFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.view.activity.detail.ArticleOpener;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailAppEventsReporter;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FabController;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailUrlPresenter;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList;
import pl.lordator.android.lib.domain.onet.interactor.GetTagList;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvidesOnetAnalyticsFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesApplicationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPianoLibConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPostExecutionThreadFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAppConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAtRemoteConfigFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesBuildTypeFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesEventsApiFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesGdprFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesGemiusFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOnetApiConfigFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOnetKontoConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPianoConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPlayerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRemoteConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesVersionNameFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule_ProvidesOkHttpClientFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule_ProvidesRetrofitBuilderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor_Factory;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.PublicationIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.CellsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RangeEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StyleEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.PermanentStore_Factory;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager_Factory;
import pl.lordator.android.lib.paywall.bundle.BundleClient_Factory;
import pl.lordator.android.lib.paywall.conversion.ConversionClient_Factory;
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor_Factory;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesAccountInfo$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesComposerExecutor$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesComposerRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesConversionRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesLogRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesLogUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPaywall$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPreferences$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPriceRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermsRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.price.PaymentConfigProvider_Factory;
import pl.lordator.android.lib.paywall.price.PaymentConfig_Factory;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder_Factory;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater_Factory;
import pl.lordator.android.lib.paywall.price.SubscriptionStatus_Factory;
import pl.lordator.android.lib.paywall.price.TermsClient_Factory;
import pl.lordator.android.lib.paywall.subscription.LogConversion_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionAcknowledgeExecutor_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionBuyer_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor_Factory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcFactoryFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcQueryMapperFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesMoshiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetApiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetRetrofitFactory;
import pl.lordator.android.comments.vuukle.VuukleComments_Factory;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider_Factory;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge_Factory;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory_Factory;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioButtons_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioComparator_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerActualDetailUuid_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController_Factory;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsHtmlBuilder_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchConfigController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvideAppEventReporterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideDeepLinkNavigatorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideGlobalAdsControllerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAudioPlayerControllerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAudioPlayerDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesFlingGestureDetectorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesNetworkInfoFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallExecutorFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleDateMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleFilterFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleOpenerFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomNavigationModelsFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDateMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDateMappersFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesExtraButtonMethodFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesFacebookFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesListStyleFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesMetaRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOcdnConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPushLibraryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSocialFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSplashBannerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSponsoringBannerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesToolbarConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesViewConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesViewOrderProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesVuukleFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvideArticlePaidContentDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvidePaidContentVerifierFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleIdRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesConfigRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesMagazineRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesRelatedRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesSneakPeekListRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper_Factory;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager_Factory;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider_Factory;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder_Factory;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.KeywordsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.StatsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.TagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.CellsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.ImageHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.AuthorsDetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NextQueryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleTypeMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AudioEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentSourcesEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StatsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.ListQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.NextQueryToSearchQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.TagToNextQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository_Factory;
import pl.lordator.android.lib.domain.onet.CategoriesMerger_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList_Factory;
import io.reactivex.Observable;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.WebViewConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator_Factory;
import pl.lordator.android.lib.apptemplate.internal.comments.VuukleCommentsFragmentHelper_Factory;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvidesTrackerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAboutConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDailyneedsConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDataRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesListConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AgreementActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AgreementActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideNavigationListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDetailActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesKillSwitchDialogFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityAdapterBuilderFactory;
import pl.lordator.android.lib.apptemplate.search.ArticleListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.ChooseLoginActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.ChooseLoginActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_MembersInjector;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_MembersInjector;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesWebActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainPresenterFactory;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_MembersInjector;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagPresenter;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineRendererBuilder_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import dagger.internal.Preconditions;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OnetAccountConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.RemoteConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SpringbokController;
import pl.lordator.android.lib.apptemplate.configuration.component.StrictModeConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.push.PushMessageParser;
import pl.lordator.android.lib.apptemplate.internal.push.PushNotification;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesToolbarPresenterFactory;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_Factory;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.search.SearchListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper_Factory;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;

/**
 * Generated dependency-injection component. The fields below hold providers for the app's
 * mappers, repositories, controllers and configuration objects.
 */
/**
 * Dependency injection component: fills the injected members of the activities,
 * fragments, presenters and mappers of the app.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class DaggerAppComponent implements AppComponent {
  // Not wrapped in DoubleCheck, so every get() runs the module's context method again on the
  // application held by applicationProvider. Many factories take it, among them the subscription
  // connection, both paywall preference providers, the date mapper, the widget repository, the ads
  // manager and the app settings provider. The private context() method makes the same module
  // call, but directly on the stored application field.
  private Provider<Context> providesContextProvider;

  /**
   * A bare String binding. The type gives no protection against mixing this value up with any
   * other String, so the field name is the only guard.
   * This and providesVersionNameProvider are both Provider<String>. Swapping them in a create(...)
   * call would still compile, so only the field name keeps the build type and the version name
   * apart.
   */
  private Provider<String> providesBuildTypeProvider;

  // Pairs an entity mapper and a domain mapper for news of the day, each from a factory created
  // inline. The cloud data store is its only reader, and because that store is scoped, one mapper
  // is pulled from here when the store is first created.
  private Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider;

  // Scoped over the module's application method applied to applicationProvider, so one Application
  // object serves the whole component. Account, the OkHttp client and ApplicationLifecycle take
  // it. The analytics, branchIo, fresco, realm and springbok controller methods also call get() on
  // it while the application is injected.
  private Provider<Application> providesApplicationProvider;

  // Joins an article-id entity mapper and an article-id domain mapper, both created inline. The
  // data store factory is its only reader.
  private Provider<ArticleIdMapper> articleIdMapperProvider;

  // Unscoped. Its only reader is the RepositoryModule article-id method, so getArticleId() reaches
  // this repository only through the scoped wrapper in providesArticleIdRepositoryProvider.
  private Provider<ArticleIdDataRepository> articleIdDataRepositoryProvider;

  // Protected and scoped ad configuration from ConfigurationModule. The three list decorators, the
  // sneak-peek and article controllers, both ad provider methods, SplashActivity, the
  // BaseListActivity injections and the news list and magazine presenters all receive the single
  // cached instance.
  protected Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

  /**
   * Has the same type as providesAdvertisementMagazineDecoratorProvider, so nothing in the type
   * tells the two apart. Only the field name does, and swapping them still compiles.
   * This field and the native and magazine decorator fields share the type
   * AdvertisementListProvider. Swapping which factory goes into which field still compiles, so
   * only the field names tell them apart.
   */
  private Provider<AdvertisementListProvider> providesAdvertisementListDecoratorProvider;

  // Holds the magazine-package CategoryEntityMapper, built in initialize2 from the sneak-peek
  // entity mapper and an inline liveblog mapper. It feeds only magazineEntityMapperProvider. The
  // config-package mapper with the same simple name is created inline for
  // configEntityMapperProvider and is never stored in this field.
  private Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  // Unscoped, so each get() builds a new category mapper, each with its own next-query mapper and
  // its own sneak-peek domain mapper. configDomainMapperProvider and magazineDomainMapperProvider
  // both take it, so the disk store ends up holding two separate category mappers, one inside each
  // of those.
  private Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  // Built from the context alone. The RepositoryModule categories method wraps it, and GetConfig
  // receives that scoped wrapper, not this field.
  private Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider;

  // Unscoped use case over the scoped sneak-peek repository and the two executors. The widget
  // repository and FetchController each take one. getSneakPeekList() builds its own instance with
  // new for the detail pager, so changing this field does not affect that path.
  private Provider<GetSneakPeekList> getSneakPeekListProvider;

  // Scoped, and derived from providesDateMapperProvider through the module's article date method.
  // articleConfigurationController() is its only reader, so it is first created during application
  // injection.
  private Provider<ArticleDateMapper> providesArticleDateMapperProvider;

  // Scoped, so the application injection, mainPresenter() and splashPresenter() all receive the
  // very same controller. It takes the fetch controller, remote configuration, prefetch util and
  // FetchListQueue, and all of them are assigned before it in initialize2.
  private Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  // Scoped mapper built from the context and the scoped date-mapper set.
  // providesArticleDateMapperProvider wraps it, and both renderer builder methods take it
  // directly, so list renderers and the article controller share one DateMapper.
  private Provider<DateMapper> providesDateMapperProvider;

  // Scoped reporter built from the events API configuration by AnalyticsModule.
  // detailAppEventsReporter() wraps it for DetailActivity. AboutActivity, MagazineFragment,
  // NewsListFragment and WebViewActivity receive it directly.
  private Provider<AppEventsReporter> provideAppEventReporterProvider;

  // Unscoped AppInfo over providesContextProvider, read only by the detail audio controller
  // factory. appInfo() makes a separate AppInfo from context() for the audio player initializer,
  // so the two never share an instance.
  private Provider<AppInfo> appInfoProvider;

  // Combines the config-package category entity mapper with a promoted-link entity mapper, both
  // created inline. configMapperProvider is its only reader.
  private Provider<ConfigEntityMapper> configEntityMapperProvider;

  // Joins the magazine entity and domain mappers. Only the data store factory reads it.
  private Provider<MagazineMapper> magazineMapperProvider;

  // Wraps the magazine CategoryEntityMapper chain. Only magazineMapperProvider reads it, and it is
  // assigned just before that provider.
  private Provider<MagazineEntityMapper> magazineEntityMapperProvider;

  private Provider<ImageEntityMapper> imageEntityMapperProvider;

  // Links the two largest mapper trees: the details entity mapper and the article domain mapper.
  // It must come after both in initialize2 and before the data store factory, which reads it.
  private Provider<DetailsMapper> detailsMapperProvider;

  // Wraps blockEntityMapperProvider. The details entity mapper is its only reader.
  private Provider<ContentEntityMapper> contentEntityMapperProvider;

  // Built on the block entity mapper. questionEntityMapperProvider is its only reader.
  private Provider<ExplanationEntityMapper> explanationEntityMapperProvider;

  // Takes the block entity mapper and an inline range mapper. quizEntityMapperProvider is its only
  // reader.
  private Provider<AnswerEntityMapper> answerEntityMapperProvider;

  // Built on the block entity mapper. questionEntityMapperProvider is its only reader, next to the
  // explanation mapper.
  private Provider<ChoiceEntityMapper> choiceEntityMapperProvider;

  // Takes providesMoshiProvider, so in initialize it is assigned after Moshi. The details entity
  // mapper is its only reader.
  private Provider<FlagsEntityMapper> flagsEntityMapperProvider;

  // Shared base of the article entity mappers: the content, explanation, choice, question and
  // answer entity mappers all take it. It is unscoped, so each of them receives a separate
  // BlockEntityMapper. Each of those is built from inline publication-id, style, list and uuid
  // factories together with the image and rows providers.
  private Provider<BlockEntityMapper> blockEntityMapperProvider;

  // Built on imageEntityMapperProvider. Besides the details entity mapper,
  // galleryHeaderDomainMapperProvider in initialize2 takes it, so it has to be assigned in
  // initialize, before that pass runs.
  private Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  // Combines the config entity mapper with configDomainMapperProvider. Only the data store factory
  // reads it.
  private Provider<ConfigMapper> configMapperProvider;

  // Top of the article domain tree. It takes the kind, header, meta, blocks and quiz mappers plus
  // inline keywords and audio mappers, so every one of those must be assigned before it.
  private Provider<ArticleDomainMapper> articleDomainMapperProvider;

  // Built on the block gallery domain mapper. The video header, header and article domain mappers
  // take it, so it comes before all three.
  private Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  // Built on the block domain mapper. questionDomainMapperProvider is its only reader.
  private Provider<ExplanationDomainMapper> explanationDomainMapperProvider;

  // Built on the block domain mapper. quizDomainMapperProvider is its only reader.
  private Provider<AnswerDomainMapper> answerDomainMapperProvider;

  // Built on the block domain mapper. questionDomainMapperProvider reads it together with the
  // explanation mapper.
  private Provider<ChoiceDomainMapper> choiceDomainMapperProvider;

  // Takes the flags domain mapper, the scoped list domain mapper and inline stats and tags
  // mappers. The article domain mapper is its only reader.
  private Provider<MetaDomainMapper> metaDomainMapperProvider;

  // Takes the block, block gallery and video header domain mappers. Only
  // articleDomainMapperProvider reads it.
  private Provider<BlocksDomainMapper> blocksDomainMapperProvider;

  // Built from an inline block type mapper, an inline lines mapper and the rows domain mapper. Six
  // providers in initialize2 take it: block gallery, blocks, choice, explanation, question and
  // answer.
  private Provider<BlockDomainMapper> blockDomainMapperProvider;

  // Takes the kind, video and gallery header mappers and an inline image header mapper. The
  // article domain mapper is its only reader.
  private Provider<HeaderDomainMapper> headerDomainMapperProvider;

  private Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider;

  // Built on providesMoshiProvider, like the flags entity mapper. Only metaDomainMapperProvider
  // reads it.
  private Provider<FlagsDomainMapper> flagsDomainMapperProvider;

  // Built from an inline block type mapper and the block domain mapper. The article kind, gallery
  // header and blocks domain mappers take it.
  private Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  // Scoped repository from the RepositoryModule article method, which takes the article data
  // repository and the API config. Only articleConfigurationController() reads it, during
  // application injection.
  private Provider<ArticleRepository> providesArticleRepositoryProvider;

  // Scoped cloud store over the API, the API config, an inline permanent store, the
  // news-of-the-day and region mappers, and Moshi. Its API and mapper providers are unscoped, so
  // the store keeps whichever instances it gets on its first get().
  private Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

  // Scoped article mapper from ConfigurationModule. articleConfigurationController() is its only
  // reader.
  private Provider<ArticleConfiguration.ArticleMapper> providesArticleMapperProvider;

  // Scoped disk store over the config, magazine, sneak-peek-list, news-of-the-day, region and
  // article-id domain mappers and the old-entities remover. Only the data store factory takes it.
  private Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

  // Scoped over articleIdDataRepositoryProvider. getArticleId() calls get() on it every time, so
  // every GetArticleId built for a detail screen shares this one repository.
  private Provider<ArticleIdRepository> providesArticleIdRepositoryProvider;

  // Unscoped. The disk store and magazineMapperProvider each take their own instance, and each of
  // those is built over a new category domain mapper.
  private Provider<MagazineDomainMapper> magazineDomainMapperProvider;

  // Unscoped repository over the data store factory. Only the scoped RepositoryModule magazine
  // method reads it.
  private Provider<MagazineDataRepository> magazineDataRepositoryProvider;

  // Unscoped use case over the scoped magazine repository. The widget repository and
  // FetchController each pull one when they are first built.
  private Provider<GetMagazine> getMagazineProvider;

  // Unscoped repository over the data store factory. The RepositoryModule config method wraps it
  // together with the API config.
  private Provider<ConfigDataRepository> configDataRepositoryProvider;

  // Unscoped use case that combines the scoped config and categories repositories with an inline
  // categories merger and both executors. The widget repository, the widget configuration
  // controller and the fetch config controller each hold a separate GetConfig.
  private Provider<GetConfig> getConfigProvider;

  // One of the few mappers wrapped in DoubleCheck. The sneak-peek and meta domain mappers
  // therefore share a single ListDomainMapper, even though most objects around them are rebuilt on
  // each get().
  private Provider<ListDomainMapper> listDomainMapperProvider;

  /**
   * The name drops the usual Provider ending because the bound type already ends in Provider.
   * get() returns an AppSettingsProvider instance. composerRequestProvider and
   * providePushSettingsProvider follow the same pattern.
   * Distinct from the appSettingsProvider() method below. Changing how this provider creates its
   * value does not change what that method returns.
   * Read by initialize3 when building pushManagerProvider, so it must be assigned before
   * initialize3 runs. The method appSettingsProvider() used for the push receiver is a separate
   * path from this field.
   */
  private Provider<AppSettingsProvider> appSettingsProvider;

  // Takes the category domain mapper and an inline links mapper. The disk store and
  // configMapperProvider read it, and each of them gets its own instance.
  private Provider<ConfigDomainMapper> configDomainMapperProvider;

  /**
   * Keyed to the AppTemplateApplication subclass. It stands apart from providesApplicationProvider
   * and providesContextProvider, even though its type extends both of theirs.
   * The AppTemplateApplication instance passed in. Not the same field as
   * providesApplicationProvider, which holds the Application returned by ApplicationModule. Both
   * are passed on below, so check which one a new consumer needs.
   */
  // The type is AppTemplateApplication, which differs from providesApplicationProvider, a plain
  // Application. initialize2 passes this field to the network-info factory and the other one to
  // ApplicationLifecycle. They are distinct bindings, so keep each at its own call.
  private Provider<AppTemplateApplication> applicationProvider;

  // Scoped over the Application, Account and Paywall singletons. The application injection,
  // injectAudioPlayerAnalytics and pushNotification() all receive this one instance.
  private Provider<ApplicationLifecycle> applicationLifecycleProvider;

  // Protected and scoped bridge built from inline details-model mapper, event factory and tag
  // finder factories, plus the analytics and app configuration. Every activity and fragment that
  // takes a bridge gets this same one, and articleOpener() wraps it for DetailActivity.
  protected Provider<ArticleBridge> articleBridgeProvider;

  // Unscoped repository over the data store factory. The RepositoryModule article method is its
  // only reader.
  private Provider<ArticleDataRepository> articleDataRepositoryProvider;

  /**
   * Declared as a raw Provider, so get() returns Object and every use needs a cast that nothing
   * here checks. Unlike the other fields, the element type is not fixed by this declaration.
   */
  // This field is declared without a type argument, so reading it yields a plain Provider.
  // initialize2 fills it from AudioComparator_Factory and passes it only to
  // DetailAudioController_Factory.
  private Provider audioComparatorProvider;

  // Scoped, so the detail audio controller and the audio player analytics hold the same
  // AudioPlayerActualDetailUuid instance.
  private Provider<AudioPlayerActualDetailUuid> audioPlayerActualDetailUuidProvider;

  // Scoped mediator assigned in initialize3 from the app configuration and the audio player
  // controller. MagazineFragment and NewsListFragment share it.
  private Provider<AudioVideoMediator> audioVideoMediatorProvider;

  // Unscoped client over the scoped API client in providesPianoApiClient$paywall_releaseProvider.
  // Only the terms repository reads it.
  private Provider<BundleClient> bundleClientProvider;

  // Built from the paid content verifier and the account. Its only reader is
  // providesPaywallExecutorFactoryProvider, whose scoped wrapper pulls a single instance on its
  // first get().
  private Provider<ComposerRequestProvider> composerRequestProvider;

  // Unscoped client over the API client, paywall account, library configuration and preferences.
  // conversionExecutorProvider is its only reader.
  private Provider<ConversionClient> conversionClientProvider;

  // Joins the thread executor, the subscription verifier and the conversion client. Only the
  // PaywallModule conversion repository method wraps it.
  private Provider<ConversionExecutor> conversionExecutorProvider;

  // Unscoped executor over the API client. It feeds the scoped log repository.
  private Provider<ConversionLogExecutor> conversionLogExecutorProvider;

  // Unscoped, and read only by DetailActivity, which receives DoubleCheck.lazy of it. Each
  // injection builds its own Lazy, so two detail activities get two controllers, while repeated
  // get() calls on one activity's Lazy return the same controller.
  private Provider<DetailAudioController> detailAudioControllerProvider;

  private Provider<DetailsEntityMapper> detailsEntityMapperProvider;

  // Unscoped interceptor over the remote configuration. The scoped OkHttp client takes it, so that
  // client keeps the one interceptor pulled on its first get().
  private Provider<EnvironmentInterceptor> environmentInterceptorProvider;

  // Scoped controller built from the context, the thread executor and GetConfig. FetchController
  // takes it, so it is assigned just before that provider.
  private Provider<FetchConfigController> fetchConfigControllerProvider;

  // Protected, scoped fetch controller. FetchListQueue, ApplicationPrefetchController,
  // DetailActivity, PaidActivity and the main, navigation, news list and magazine presenters all
  // share it.
  protected Provider<FetchController> fetchControllerProvider;

  // Scoped queue over the fetch controller and network info. Only the application prefetch
  // controller reads it.
  private Provider<FetchListQueue> fetchListQueueProvider;

  // Unscoped manager over the context, paywall account, library configuration and preferences. The
  // account info singleton takes one when it is first built.
  private Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider;

  // Unscoped. It wraps an inline publication-id domain mapper and feeds only the sneak-peek domain
  // mapper.
  private Provider<ImageDomainMapper> imageDomainMapperProvider;

  // Scoped job executor. Its only reader is the module's thread-executor method behind
  // providesThreadExecutorProvider.
  private Provider<JobExecutor> jobExecutorProvider;

  // Unscoped wrapper around the scoped log use case. Only the subscription buyer takes it.
  private Provider<LogConversion> logConversionProvider;

  // Unscoped mapper over Moshi, handed to the data store factory. SearchListFragment gets a
  // different class, NextToSearchQueryMapper, built by nextToSearchQueryMapper().
  private Provider<NextQueryToSearchQueryMapper> nextQueryToSearchQueryMapperProvider;

  // Unscoped remover over five inline adapter factories, read only by the disk store.
  // oldEntitiesRemover() builds a separate remover with new adapters for the realm controller.
  private Provider<OldEntitiesRemover> oldEntitiesRemoverProvider;

  // Scoped. The article, related, sneak-peek-list, config, magazine and article-id data
  // repositories each take it, so all six share one factory.
  private Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  // Built from the preferences and the library configuration. paymentConfigProvider2 is its only
  // reader.
  private Provider<PaymentConfigProvider> paymentConfigProvider;

  /**
   * The 2 suffix only keeps this name apart from paymentConfigProvider. Here get() returns a
   * PaymentConfig.
   * paymentConfigProvider already holds the PaymentConfigProvider binding. This field holds
   * PaymentConfig itself. Keep the two apart when passing them on.
   */
  private Provider<PaymentConfig> paymentConfigProvider2;

  // Protected, scoped wrapper over the analytics singleton. MainActivity, DetailActivity, both
  // login activities, PaidActivity, PaywallBlockFragment and subscriptionPresenter() share it.
  protected Provider<PaywallAnalytics> paywallAnalyticsProvider;

  // Scoped over the app configuration and Paywall. MainActivity and DetailActivity receive the
  // same instance.
  private Provider<PaywallManager> paywallManagerProvider;

  // Unscoped. The application prefetch controller takes one, and prefetchUtil() creates another
  // with new for mainPresenter(), so the two are different objects.
  private Provider<PrefetchUtil> prefetchUtilProvider;

  // Built from the preferences. Only the composer executor reads it.
  private Provider<PriceUrlAdder> priceUrlAdderProvider;

  // Protected privacy wrapper, scoped over the GDPR configuration. It is built second in
  // initialize because the sneak-peek controller takes it there, and the three list decorators in
  // initialize3 take it as well.
  protected Provider<PrivacyWrapper> privacyWrapperProvider;

  // Scoped delegate over the paid content verifier. articleConfigurationController() is its only
  // reader.
  private Provider<ArticlePaidContentDelegate> provideArticlePaidContentDelegateProvider;

  // Protected, scoped navigator from ApplicationModule with no other inputs. MainActivity,
  // NavigationPresenter and SplashActivity share it.
  protected Provider<DeepLinkNavigator> provideDeepLinkNavigatorProvider;

  // Scoped ads manager over the context and Paywall. The application, MainActivity and
  // DetailActivity all receive the same instance.
  private Provider<AdsManager> provideGlobalAdsControllerProvider;

  // Scoped verifier over the two configuration objects. composerRequestProvider, the paid content
  // delegate, both renderer builders and every PaidContentListItemDecorator share it.
  private Provider<PaidContentVerifier> providePaidContentVerifierProvider;

  // appSettingsProvider() does not read this field; it calls the module's static method on
  // configurationModule. Only the appSettingsProvider field's factory reads this one.
  private Provider<PushSettingsProvider> providePushSettingsProvider;

  // Scoped about-screen configuration. aboutTextViewPresenter() reads it on each AboutActivity
  // injection.
  private Provider<AppTemplateViewConfiguration.AboutConfiguration> providesAboutConfigurationProvider;

  // Scoped access-status API over the library configuration and the paywall account.
  // subscriptionStatusProvider is its only reader.
  private Provider<AccessStatusApi> providesAccessStatusApi$paywall_releaseProvider;

  // Scoped account state. It joins both subscription-status use cases with the paywall account,
  // preferences, library configuration, payment config and user property manager. The subscription
  // executor and the Paywall singleton take it.
  private Provider<StateInfo> providesAccountInfo$paywall_releaseProvider;

  // Protected and scoped. Built from the Application, the app configuration and the account
  // configuration, it is the one Account shared by the injected screens, the remote config, both
  // ad provider methods and the paywall account.
  protected Provider<Account> providesAccountProvider;

  // Scoped decorator read only by the magazine subcomponent's presenter. It comes from its own
  // module method but with the same advertisement and privacy inputs as the list and native
  // decorators.
  private Provider<AdvertisementListProvider> providesAdvertisementMagazineDecoratorProvider;

  // Protected, scoped app configuration from ConfigurationModule with no other inputs. Many
  // factories and injection methods read it.
  protected Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

  // Scoped repository from RepositoryModule over GetConfig, GetSneakPeekList, GetMagazine, the
  // image URL provider, the thread executor, an inline widget mapper and the context.
  // providesWidgetRepositoryProvider wraps it.
  private Provider<AppTemplateWidgetRepository> providesAppTemplateWidgetRepositoryProvider;

  // Scoped filter factory. articleOpener(), DetailActivity and DetailPagerPresenter receive the
  // same instance.
  private Provider<AppTemplateViewConfiguration.ArticleFilterFactory> providesArticleFilterFactoryProvider;

  // Protected and scoped. The BaseListActivity members of MainActivity, SubcategoryActivity and
  // BaseListActivity receive it.
  protected Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> providesArticleOpenerFactoryProvider;

  // Scoped over the context and Account. The remote configuration takes it, and
  // injectAppTemplateApplication sets it first, before any controller is built.
  private Provider<AppTemplateRemoteConfig> providesAtRemoteConfigProvider;

  // Scoped controller from a module method that takes no module argument. The audio player
  // delegate, the audio comparator, the detail audio controller and the audio-video mediator all
  // take it, so one controller sits behind each of them.
  private Provider<AudioPlayerController> providesAudioPlayerControllerProvider;

  /**
   * get() returns the Observable wrapper, not an AudioPlayerDelegate. Reach the delegate through
   * that wrapper.
   */
  private Provider<Observable<AudioPlayerDelegate>> providesAudioPlayerDelegateProvider;

  // Scoped wrapper around the categories data settings repository. GetConfig is its only reader.
  private Provider<CategoriesSettingsRepository> providesCategoriesSettingsRepositoryProvider;

  // Unscoped executor with seven inputs: context, library config, subscription verifier, paywall
  // account, price URL adder, payment config and preferences. The composer repository takes it.
  private Provider<ComposerExecutor> providesComposerExecutor$paywall_releaseProvider;

  // Unscoped. It combines the composer executor with the preferences and feeds the composer use
  // case.
  private Provider<ComposerRepository> providesComposerRepository$paywall_releaseProvider;

  // Unscoped use case on the thread executor. The Paywall singleton takes one when it is first
  // built.
  private Provider<ComposerUseCase> providesComposerUseCase$paywall_releaseProvider;

  // Scoped config repository over the config data repository and the API config. GetConfig reads
  // it.
  private Provider<ConfigRepository> providesConfigRepositoryProvider;

  // Scoped conversion preferences over the context. It is assigned before
  // providesPreferences$paywall_releaseProvider, which takes it.
  private Provider<ConversionPreferences> providesConversionPreferences$paywall_releaseProvider;

  // Unscoped repository over the conversion executor. subscriptionInfoProvider is its only reader.
  private Provider<ConversionRepository> providesConversionRepository$paywall_releaseProvider;

  // Scoped list of custom navigation models. navigationPresenter() reads it on each MainActivity
  // injection.
  private Provider<List<CustomNavigationModel>> providesCustomNavigationModelsProvider;

  // Scoped renderer factory assigned in initialize3. Both renderer builder methods take it.
  private Provider<CustomSectionRendererFactory> providesCustomSectionRendererFactoryProvider;

  // Scoped list-element configuration. The news list presenter and the magazine presenter take it.
  private Provider<ListElementsInjectionConfiguration> providesDailyneedsConfigurationProvider;

  // Scoped data renderer factory. Both renderer builder methods take it.
  private Provider<DataRendererFactory> providesDataRendererFactoryProvider;

  // Scoped date-mapper set. Only providesDateMapperProvider reads it.
  private Provider<AppTemplateViewConfiguration.DateMappers> providesDateMappersProvider;

  /**
   * Holds this same instance under the component's own type. It carries no separate state, so it
   * must always be equal to this and never be reassigned.
   * Handed to every subcomponent so it can read this component's provider fields directly; it
   * always refers to this same instance.
   */
  private final DaggerAppComponent appComponent = this;

  // Unscoped, so each get() asks NetworkModule again. Only the Retrofit factory behind
  // providesOnetRetrofitProvider reads it.
  private Provider<Retrofit.Builder> providesRetrofitBuilderProvider;

  // Scoped client built from the Application and the environment interceptor.
  // providesOnetAnalyticsProvider, the sneak-peek and article controllers,
  // frescoConfigurationController() and the Retrofit factory share it.
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  // Unscoped config, so each get() calls the module again. The Retrofit factory, the cloud store,
  // the data store factory and the article and config repository methods take it.
  private Provider<OnetApiConfig> providesOnetApiConfigProvider;

  // Unscoped, so each get() calls the module again. Seven factories take it.
  // injectNextToSearchQueryMapper and injectNextToTagQueryMapper skip this field and call the
  // module's static method instead.
  private Provider<Moshi> providesMoshiProvider;

  // Scoped network info from the module with the AppTemplateApplication provider. FetchListQueue
  // is its only reader.
  private Provider<NetworkInfo> providesNetworkInfoProvider;

  // Unscoped API built from the Retrofit provider. The cloud store is its only reader.
  private Provider<OnetApi> providesOnetApiProvider;

  // Scoped remote configuration over the app configuration, the remote config and the build type.
  // It must come before the environment interceptor, which the OkHttp client needs.
  private Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

  // Protected and scoped Paywall, joining account info, the subscription use case and the composer
  // use case. It is the last step of the paywall chain in initialize, and paywall() returns it.
  protected Provider<Paywall> providesPaywall$paywall_releaseProvider;

  // Scoped library configuration, derived from providesPianoConfigurationProvider by
  // ApplicationModule. Nine paywall factories in initialize take it.
  private Provider<PianoConfiguration> providesPianoLibConfigurationProvider;

  // Scoped ThreadExecutor over jobExecutorProvider through a static module method. Use cases,
  // controllers and presenters across the component take it.
  private Provider<ThreadExecutor> providesThreadExecutorProvider;

  // Scoped PostExecutionThread over uiExecutorProvider. GetConfig, GetSneakPeekList, GetMagazine
  // and the use cases and presenters built by the private methods take it along with the thread
  // executor.
  private Provider<PostExecutionThread> providesPostExecutionThreadProvider;

  // Protected and scoped analytics over the OkHttp client, the thread executor,
  // AppTemplateApplication and the app configuration. onetAnalytics() returns it, so callers
  // outside injection share the instance the screens get.
  protected Provider<OnetAnalytics> providesOnetAnalyticsProvider;

  // Scoped. The sneak-peek controller, the analytics controller and the article controller take
  // it.
  private Provider<AppTemplateAnalyticsConfiguration.Gemius> providesGemiusProvider;

  // Scoped. analyticsConfigurationController() and facebookComments() read it.
  private Provider<FacebookConfiguration> providesFacebookProvider;

  // Scoped. The app event reporter, the sneak-peek controller and the analytics and article
  // controllers take it.
  private Provider<AppTemplateAnalyticsConfiguration.AppEventApi> providesEventsApiProvider;

  // Protected, scoped tracker assigned in initialize3 over the analytics singleton. Both renderer
  // builders take it.
  protected Provider<Tracker> providesTrackerProvider;

  // Scoped view configuration. mainActivityDecorator() reads it on each MainActivity injection.
  private Provider<AppTemplateViewConfiguration> providesViewConfigurationProvider;

  // Scoped paywall account derived from Account. paywallAccount() returns it, and six paywall
  // factories in initialize take it.
  private Provider<PaywallAccount> providesPaywallAccountProvider;

  // Unscoped converter factory over Moshi and the query mapper. The Retrofit factory reads it.
  private Provider<JsonRpcConverterFactory> providesJsonRpcFactoryProvider;

  // Unscoped query mapper over Moshi. Only the converter factory reads it.
  private Provider<JsonRpcQueryMapper> providesJsonRpcQueryMapperProvider;

  // Unscoped, so each get() calls the module again with the builder, the client, the config and
  // the converter. Only providesOnetApiProvider reads it.
  private Provider<Retrofit> providesOnetRetrofitProvider;

  // Scoped paywall preferences over the context, the library configuration and the conversion
  // preferences. Eleven paywall factories take it, so it is assigned early in initialize.
  private Provider<PaywallPreferences> providesPreferences$paywall_releaseProvider;

  // Scoped ConfigurationModule value. The library configuration, the paid content verifier, the
  // paywall executor factory and the article controller take it.
  private Provider<AppTemplateApplicationConfiguration.PianoConfiguration> providesPianoConfigurationProvider;

  // Scoped account configuration. Account, onetAccountConfigurationController() and both login
  // activities take it.
  private Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> providesOnetKontoConfigurationProvider;

  // Scoped connection over the context. The price updater, the verifier, the subscription info and
  // the buyer all share it.
  private Provider<SubscriptionConnection> subscriptionConnectionProvider;

  // Unscoped repository over the subscription executor. The subscription use case reads it.
  private Provider<SubscriptionRepository> providesSubscriptionRepository$paywall_releaseProvider;

  // Scoped API client over the library configuration. The terms, bundle, conversion and
  // conversion-log factories take it.
  private Provider<PianoApiClient> providesPianoApiClient$paywall_releaseProvider;

  // Unscoped terms client over the API client. Only the terms repository reads it.
  private Provider<TermsClient> termsClientProvider;

  // Unscoped verifier over the connection, the preferences and the payment config. The conversion
  // executor and the composer executor each take their own.
  private Provider<SubscriptionVerifier> subscriptionVerifierProvider;

  // Scoped repository over subscriptionStatusProvider. The status use case reads it.
  private Provider<SubscriptionPianoRepository> providesSubscriptionStatusRepository$paywall_releaseProvider;

  // Unscoped buyer over the connection, the conversion logger and the library configuration. The
  // subscription executor reads it.
  private Provider<SubscriptionBuyer> subscriptionBuyerProvider;

  // Scoped log repository over the conversion log executor. The log use case reads it.
  private Provider<LogRepository> providesLogRepository$paywall_releaseProvider;

  // Scoped log use case on the thread executor. The conversion logger reads it.
  private Provider<LogUseCase> providesLogUseCase$paywall_releaseProvider;

  // Scoped executor factory over the account configuration, the composer request provider and the
  // remote configuration. articleConfigurationController() reads it.
  private Provider<PaywallExecutorFactory> providesPaywallExecutorFactoryProvider;

  // Unscoped. It is built from an inline acknowledge executor factory, the connection, the
  // preferences, the paywall account, the conversion repository and the thread executor. Only the
  // scoped play repository reads it.
  private Provider<SubscriptionInfo> subscriptionInfoProvider;

  // Unscoped status over the access-status API. The status repository reads it.
  private Provider<SubscriptionStatus> subscriptionStatusProvider;

  // Unscoped repository that joins the terms and bundle clients. The terms use case reads it.
  private Provider<TermsRepository> providesTermsRepository$paywall_releaseProvider;

  // Unscoped repository over the price update executor. The update-price use case reads it.
  private Provider<PriceRepository> providesPriceRepository$paywall_releaseProvider;

  // Unscoped use case on the thread executor. Together with the terms use case it feeds
  // PaymentConfig.
  private Provider<UpdatePriceUseCase> providesUpdatePriceUseCase$paywall_releaseProvider;

  // Unscoped executor that wraps the subscription price updater. The price repository reads it.
  private Provider<PriceUpdateExecutor> providesPlayPriceUpdateExecutor$paywall_releaseProvider;

  // Unscoped use case on the thread executor. The Paywall singleton takes one.
  private Provider<SubscriptionUseCase> providesSubscriptionUseCase$paywall_releaseProvider;

  // Unscoped executor over the buyer and the account info. The subscription repository reads it.
  private Provider<SubscriptionExecutor> subscriptionExecutorProvider;

  // Unscoped use case. The PaymentConfig factory is its only reader.
  private Provider<TermsUseCase> providesTermsUseCase$paywall_releaseProvider;

  // Unscoped updater over the connection and the preferences. Only the play price update executor
  // reads it.
  private Provider<SubscriptionPriceUpdater> subscriptionPriceUpdaterProvider;

  // Scoped play repository over subscriptionInfoProvider, which fixes one SubscriptionInfo for the
  // component.
  private Provider<SubscriptionPlayRepository> providesSubscriptionStatusPlayRepository$paywall_releaseProvider;

  // Scoped use case over the play repository and the thread executor. Account info reads it.
  private Provider<SubscriptionPlayUseCase> providesSubscriptionStatusPlayUseCase$paywall_releaseProvider;

  // Scoped status use case. Account info reads it alongside the play use case.
  private Provider<SubscriptionPianoUseCase> providesSubscriptionStatusUseCase$paywall_releaseProvider;

  // Scoped comments configuration. The comments object and the fragment helper both take it.
  private Provider<VuukleConfiguration> providesVuukleProvider;

  // Unscoped comments object. The scoped HTML builder takes one when it is first built.
  private Provider<VuukleComments> vuukleCommentsProvider;

  // Scoped helper assigned in initialize3 over the comments configuration and Account.
  // WebViewActivity receives it.
  private Provider<VuukleCommentsFragmentHelper> vuukleCommentsFragmentHelperProvider;

  // Scoped. DetailActivity is its only reader.
  private Provider<AppTemplateViewConfiguration.ExtraButtonMethod> providesExtraButtonMethodProvider;

  // Scoped fling detector over the context. DetailActivity is its only reader, so every detail
  // activity receives this same detector.
  private Provider<FlingGestureDetector> providesFlingGestureDetectorProvider;

  // Scoped GDPR configuration, assigned first in initialize because the privacy wrapper takes it.
  private Provider<GdprConfiguration> providesGdprProvider;

  // Scoped URL provider that wraps an inline OcdnUrlProvider factory. The sneak-peek and article
  // controllers, the widget repository, the list presenters and pushMessageParser() take it.
  private Provider<ImageUrlProvider> providesImageUrlProvider;

  // Scoped list configuration assigned in initialize3. The news list and magazine presenters take
  // it.
  private Provider<AppTemplateViewConfiguration.ListConfiguration> providesListConfigurationProvider;

  // Scoped list style. articleConfigurationController() reads it.
  private Provider<ListStyle> providesListStyleProvider;

  // Scoped magazine repository. GetMagazine reads it.
  private Provider<MagazineRepository> providesMagazineRepositoryProvider;

  // Scoped. articleConfigurationController() reads it.
  private Provider<MetaRendererFactory> providesMetaRendererFactoryProvider;

  // Scoped native-ad list decorator assigned in initialize3. The news list presenter reads it
  // together with the regular list decorator.
  private Provider<AdvertisementListProvider> providesNativeAdvertisementListDecoratorProvider;

  // Scoped. ocdnConfigurationController() reads it during application injection.
  private Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> providesOcdnConfigurationProvider;

  // Scoped player settings. The sneak-peek and article controllers take it.
  private Provider<AppTemplateAdvertisementConfiguration.Player> providesPlayerProvider;

  // Scoped push library, assigned last in initialize2 so that initialize3 can hand it to the push
  // manager.
  private Provider<PushLibrary> providesPushLibraryProvider;

  // Scoped. DetailActivity reads it.
  private Provider<AppTemplateViewConfiguration.RelatedArticleOpenerFactory> providesRelatedArticleOpenerFactoryProvider;

  // Scoped related repository. articleConfigurationController() reads it.
  private Provider<RelatedRepository> providesRelatedRepositoryProvider;

  // Scoped sneak-peek repository. GetSneakPeekList, the article controller injector and the
  // getSneakPeekList(), getTagList() and getSearchList() methods all use this one repository.
  private Provider<SneakPeekRepository> providesSneakPeekListRepositoryProvider;

  // Scoped. The article controller and fabController() read it.
  private Provider<AppTemplateViewConfiguration.Social> providesSocialProvider;

  // Scoped. SplashActivity is its only reader.
  private Provider<AppTemplateAdvertisementConfiguration.SplashBanner> providesSplashBannerProvider;

  // Scoped. The article controller and the news list and magazine presenters take it.
  private Provider<AppTemplateAdvertisementConfiguration.SponsoringBanner> providesSponsoringBannerProvider;

  // Scoped. toolbarPresenter() reads it on each MainActivity injection.
  private Provider<AppTemplateViewConfiguration.ToolbarConfiguration> providesToolbarConfigurationProvider;

  /**
   * The only binding of type String in this component. Calls to get() return the version name as
   * that provider supplies it.
   * The only String-typed provider here, consumed by AboutActivity as the version name.
   * Plain Provider<String>, so the compiler cannot catch it being swapped with another String
   * argument in the renderer builder calls.
   */
  private Provider<String> providesVersionNameProvider;

  // Scoped. articleConfigurationController() reads it.
  private Provider<ViewOrderProvider> providesViewOrderProvider;

  // Scoped wrapper over providesAppTemplateWidgetRepositoryProvider. The widget configuration
  // controller reads it.
  private Provider<WidgetRepository> providesWidgetRepositoryProvider;

  // Scoped push manager assigned in initialize3 over the appSettingsProvider field and the push
  // library. The push receiver, the onboarding and splash screens and pushSettingsPresenter()
  // share it.
  private Provider<PushManager> pushManagerProvider;

  // Takes the choice, explanation and block domain mappers. Only quizDomainMapperProvider reads
  // it.
  private Provider<QuestionDomainMapper> questionDomainMapperProvider;

  // Takes the explanation, choice and block entity mappers. The quiz entity mapper reads it.
  private Provider<QuestionEntityMapper> questionEntityMapperProvider;

  // Joins the question and answer domain mappers. The article domain mapper reads it.
  private Provider<QuizDomainMapper> quizDomainMapperProvider;

  // Joins the question and answer entity mappers. The details entity mapper in initialize2 reads
  // it, and it is the last assignment in initialize.
  private Provider<QuizEntityMapper> quizEntityMapperProvider;

  // Pairs inline region entity and domain mappers. Only the cloud store reads it.
  private Provider<RegionMapper> regionMapperProvider;

  // Unscoped repository over the data store factory. The RepositoryModule related method wraps it.
  private Provider<RelatedDataRepository> relatedDataRepositoryProvider;

  // Built on an inline related domain mapper. relatedMapperProvider reads it.
  private Provider<RelatedListDomainMapper> relatedListDomainMapperProvider;

  // Built on an inline related entity mapper. relatedMapperProvider reads it.
  private Provider<RelatedListEntityMapper> relatedListEntityMapperProvider;

  // Joins the related list entity and domain mappers. The data store factory reads it.
  private Provider<RelatedMapper> relatedMapperProvider;

  // Built on an inline cells domain mapper. The block domain mapper reads it, so it comes first in
  // the domain chain.
  private Provider<RowsDomainMapper> rowsDomainMapperProvider;

  // Built on an inline cells entity mapper. The block entity mapper reads it.
  private Provider<RowsEntityMapper> rowsEntityMapperProvider;

  // Unscoped controller with twelve inputs. The application receives DoubleCheck.lazy of it, so
  // nothing is built for it during injection. The first get() on that Lazy builds the controller,
  // and later calls return the same one.
  private Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerProvider;

  // Unscoped mapper over the image mapper and the scoped list domain mapper. The category and
  // sneak-peek-list domain mappers take it.
  private Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  // Built in initialize2 from five inline factories. The magazine category entity mapper and the
  // sneak-peek list entity mapper take it.
  private Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;

  // Unscoped repository over the data store factory. The RepositoryModule sneak-peek-list method
  // wraps it.
  private Provider<SneakPeekListDataRepository> sneakPeekListDataRepositoryProvider;

  // Takes the sneak-peek domain mapper and its own next-query mapper. The disk store and
  // sneakPeekListMapperProvider read it.
  private Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider;

  // Joins the sneak-peek entity mapper with an inline next-query entity mapper.
  // sneakPeekListMapperProvider reads it.
  private Provider<SneakPeekListEntityMapper> sneakPeekListEntityMapperProvider;

  // Joins the sneak-peek list entity and domain mappers. The data store factory reads it.
  private Provider<SneakPeekListMapper> sneakPeekListMapperProvider;

  // Unscoped mapper over Moshi. The data store factory reads it.
  private Provider<TagToNextQueryMapper> tagToNextQueryMapperProvider;

  // Scoped UI executor. Only the post-execution-thread provider reads it.
  private Provider<UiExecutor> uiExecutorProvider;

  // Built on the article kind mapper. The header and blocks domain mappers take it.
  private Provider<VideoHeaderDomainMapper> videoHeaderDomainMapperProvider;

  // Scoped builder over the context and an unscoped comments object. DetailActivity reads it.
  private Provider<VuukleCommentsHtmlBuilder> vuukleCommentsHtmlBuilderProvider;

  // The application receives DoubleCheck.lazy of it, which defers building the controller until
  // the first get().
  private Provider<WidgetConfigurationController> widgetConfigurationControllerProvider;

    /**
     * Kept so decorations can be read straight from the module on each injection (DetailActivity,
     * NewsListFragment, MainNavigationView). No result from it is cached in this class, so every
     * call asks the module again.
   * Held directly rather than behind a Provider because the activity decorators are asked of the
   * module on every injection, with no caching here.
   */
  private final ConfigurationModule configurationModule;

  // Read only by context(), which calls the module's context method with the stored application.
  // Every other use of this module happens through factories created in the three initialize
  // passes.
  private final ApplicationModule applicationModule;

  /**
   * The application instance is kept final for the component's lifetime. It is stored separately
   * from providesApplicationProvider, which the analytics controller reads instead.
   * The application instance is used here only to derive the context in context().
   */
  private final AppTemplateApplication application;

  // Kept for the two next-query mapper injectors, which call the module's Moshi method directly on
  // each injection.
  private final OnetApiModule onetApiModule;

  // Of the eight modules, only ConfigurationModule, ApplicationModule and OnetApiModule are kept
  // as fields, along with the application. The other five are used during the three initialize
  // calls and afterwards only through the factories that captured them.
  protected DaggerAppComponent(ApplicationModule applicationModuleParam, AnalyticsModule analyticsModuleParam, OnetApiModule onetApiModuleParam, NetworkModule networkModuleParam, PaywallModule paywallModuleParam, RepositoryModule repositoryModuleParam, ConfigurationModule configurationModuleParam, PaidContentModule paidContentModuleParam, AppTemplateApplication applicationParam) {
    // These fields are set before the initialize calls. The passes read only their parameters, but
    // the private methods that run during later injections read these fields.
    this.configurationModule = configurationModuleParam;
    this.applicationModule = applicationModuleParam;
    this.application = applicationParam;
    this.onetApiModule = onetApiModuleParam;
    // The passes must run in this order. Each reads provider fields set by the passes before it,
    // and a field read too early is still null, so the factory built from it would capture a null
    // provider.
    initialize(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
    initialize2(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
    initialize3(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
  }

  // The Builder constructor is private, so this method is how callers outside the class obtain a
  // builder.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // First wiring pass: GDPR and privacy, application and context, account and remote
  // configuration, the OkHttp client and executors, analytics, the whole paywall chain, several
  // configuration values, the sneak-peek controller, the network API stack, the disk and cloud
  // stores and the article entity mappers. Every provider in it appears after each provider it
  // passes to a factory.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ApplicationModule applicationModuleParam,
                          final AnalyticsModule analyticsModuleParam,
                          final OnetApiModule onetApiModuleParam,
                          final NetworkModule networkModuleParam,
                          final PaywallModule paywallModuleParam,
                          final RepositoryModule repositoryModuleParam,
                          final ConfigurationModule configurationModuleParam,
                          final PaidContentModule paidContentModuleParam,
      final AppTemplateApplication applicationParam) {
    this.providesGdprProvider = DoubleCheck.provider(ConfigurationModule_ProvidesGdprFactory.create(configurationModuleParam));
    this.privacyWrapperProvider = DoubleCheck.provider(PrivacyWrapper_Factory.create(this.providesGdprProvider));
    // InstanceFactory wraps the passed application so that get() returns that exact object. The
    // Application, Context, analytics and network-info providers are all derived from this root.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam, this.applicationProvider));
    this.providesAppConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAppConfigurationFactory.create(configurationModuleParam));
    this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam, this.applicationProvider);
    this.providesOnetKontoConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesOnetKontoConfigurationFactory.create(configurationModuleParam));
    // Account needs the Application, the app configuration and the account configuration, so those
    // three are assigned above it.
    this.providesAccountProvider = DoubleCheck.provider(ApplicationModule_ProvidesAccountFactory.create(applicationModuleParam, this.providesApplicationProvider, this.providesAppConfigurationProvider, this.providesOnetKontoConfigurationProvider));
    this.providesAtRemoteConfigProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAtRemoteConfigFactory.create(configurationModuleParam, this.providesContextProvider, this.providesAccountProvider));
    this.providesBuildTypeProvider = DoubleCheck.provider(ConfigurationModule_ProvidesBuildTypeFactory.create(configurationModuleParam));
    // The remote configuration takes the app configuration, the remote config and the build type,
    // all assigned above. The environment interceptor and the OkHttp client follow it because they
    // depend on it.
    this.providesRemoteConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesRemoteConfigurationFactory.create(configurationModuleParam, this.providesAppConfigurationProvider, this.providesAtRemoteConfigProvider, this.providesBuildTypeProvider));
    this.environmentInterceptorProvider = EnvironmentInterceptor_Factory.create(this.providesRemoteConfigurationProvider);
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, this.providesApplicationProvider, this.environmentInterceptorProvider));
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.providesThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvidesThreadExecutorFactory.create(this.jobExecutorProvider));
    // Analytics receives applicationProvider, the AppTemplateApplication binding, not
    // providesApplicationProvider, alongside the client, the executor and the app configuration.
    this.providesOnetAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesOnetAnalyticsFactory.create(analyticsModuleParam, this.providesOkHttpClientProvider, this.providesThreadExecutorProvider, this.applicationProvider, this.providesAppConfigurationProvider));
    this.subscriptionConnectionProvider = DoubleCheck.provider(SubscriptionConnection_Factory.create(this.providesContextProvider));
    this.providesPianoConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesPianoConfigurationFactory.create(configurationModuleParam));
    this.providesPianoLibConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvidesPianoLibConfigurationFactory.create(applicationModuleParam, this.providesPianoConfigurationProvider));
    this.providesConversionPreferences$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory.create(paywallModuleParam, this.providesContextProvider));
    // The preferences must follow the library configuration and the conversion preferences, since
    // they take both. Many of the paywall factories below take the preferences.
    this.providesPreferences$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesPreferences$paywall_releaseFactory.create(paywallModuleParam, this.providesContextProvider, this.providesPianoLibConfigurationProvider, this.providesConversionPreferences$paywall_releaseProvider));
    this.providesPaywallAccountProvider = DoubleCheck.provider(ApplicationModule_ProvidesPaywallAccountFactory.create(applicationModuleParam, this.providesAccountProvider));
    this.providesPianoApiClient$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory.create(paywallModuleParam, this.providesPianoLibConfigurationProvider));
    // From here to the Paywall line the paywall objects are chained bottom-up: clients,
    // repositories, use cases, PaymentConfig, verifier, executors and finally Paywall. Each
    // unscoped step makes a new object whenever a consumer first asks for it.
    this.termsClientProvider = TermsClient_Factory.create(this.providesPianoApiClient$paywall_releaseProvider);
    this.bundleClientProvider = BundleClient_Factory.create(this.providesPianoApiClient$paywall_releaseProvider);
    this.providesTermsRepository$paywall_releaseProvider = PaywallModule_ProvidesTermsRepository$paywall_releaseFactory.create(paywallModuleParam, this.termsClientProvider, this.bundleClientProvider);
    this.providesTermsUseCase$paywall_releaseProvider = PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesTermsRepository$paywall_releaseProvider, this.providesThreadExecutorProvider);
    this.subscriptionPriceUpdaterProvider = SubscriptionPriceUpdater_Factory.create(this.subscriptionConnectionProvider, this.providesPreferences$paywall_releaseProvider);
    this.providesPlayPriceUpdateExecutor$paywall_releaseProvider = PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory.create(paywallModuleParam, this.subscriptionPriceUpdaterProvider);
    this.providesPriceRepository$paywall_releaseProvider = PaywallModule_ProvidesPriceRepository$paywall_releaseFactory.create(paywallModuleParam, this.providesPlayPriceUpdateExecutor$paywall_releaseProvider);
    this.providesUpdatePriceUseCase$paywall_releaseProvider = PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesPriceRepository$paywall_releaseProvider, this.providesThreadExecutorProvider);
    this.paymentConfigProvider = PaymentConfigProvider_Factory.create(this.providesPreferences$paywall_releaseProvider, this.providesPianoLibConfigurationProvider);
    // PaymentConfig takes both the terms and the update-price use cases, so both of those chains
    // are completed on the lines above it.
    this.paymentConfigProvider2 = PaymentConfig_Factory.create(this.providesTermsUseCase$paywall_releaseProvider, this.providesUpdatePriceUseCase$paywall_releaseProvider, this.providesPreferences$paywall_releaseProvider, this.paymentConfigProvider);
    this.subscriptionVerifierProvider = SubscriptionVerifier_Factory.create(this.subscriptionConnectionProvider, this.providesPreferences$paywall_releaseProvider, this.paymentConfigProvider2);
    this.conversionClientProvider = ConversionClient_Factory.create(this.providesPianoApiClient$paywall_releaseProvider, this.providesPaywallAccountProvider, this.providesPianoLibConfigurationProvider, this.providesPreferences$paywall_releaseProvider);
    this.conversionExecutorProvider = ConversionExecutor_Factory.create(this.providesThreadExecutorProvider, this.subscriptionVerifierProvider, this.conversionClientProvider);
    this.providesConversionRepository$paywall_releaseProvider = PaywallModule_ProvidesConversionRepository$paywall_releaseFactory.create(paywallModuleParam, this.conversionExecutorProvider);
    // The acknowledge executor factory is created inline and not stored, so nothing else can share
    // it.
    this.subscriptionInfoProvider = SubscriptionInfo_Factory.create(this.subscriptionConnectionProvider, this.providesPreferences$paywall_releaseProvider, SubscriptionAcknowledgeExecutor_Factory.create(), this.providesPaywallAccountProvider, this.providesConversionRepository$paywall_releaseProvider, this.providesThreadExecutorProvider);
    // Scoping the play repository fixes one SubscriptionInfo for the component, and with it one
    // conversion repository chain.
    this.providesSubscriptionStatusPlayRepository$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory.create(paywallModuleParam, this.subscriptionInfoProvider));
    this.providesSubscriptionStatusPlayUseCase$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesSubscriptionStatusPlayRepository$paywall_releaseProvider, this.providesThreadExecutorProvider));
    this.providesAccessStatusApi$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory.create(paywallModuleParam, this.providesPianoLibConfigurationProvider, this.providesPaywallAccountProvider));
    this.subscriptionStatusProvider = SubscriptionStatus_Factory.create(this.providesAccessStatusApi$paywall_releaseProvider);
    this.providesSubscriptionStatusRepository$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory.create(paywallModuleParam, this.subscriptionStatusProvider));
    this.providesSubscriptionStatusUseCase$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesSubscriptionStatusRepository$paywall_releaseProvider, this.providesThreadExecutorProvider));
    this.firebaseUserPropertyManagerProvider = FirebaseUserPropertyManager_Factory.create(this.providesContextProvider, this.providesPaywallAccountProvider, this.providesPianoLibConfigurationProvider, this.providesPreferences$paywall_releaseProvider);
    // Account info takes both status use cases, so the play chain and the access-status chain
    // above it must be complete before this line.
    this.providesAccountInfo$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesAccountInfo$paywall_releaseFactory.create(paywallModuleParam, this.providesSubscriptionStatusPlayUseCase$paywall_releaseProvider, this.providesSubscriptionStatusUseCase$paywall_releaseProvider, this.providesPaywallAccountProvider, this.providesPreferences$paywall_releaseProvider, this.providesPianoLibConfigurationProvider, this.paymentConfigProvider2, this.firebaseUserPropertyManagerProvider));
    this.conversionLogExecutorProvider = ConversionLogExecutor_Factory.create(this.providesPianoApiClient$paywall_releaseProvider);
    this.providesLogRepository$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesLogRepository$paywall_releaseFactory.create(paywallModuleParam, this.conversionLogExecutorProvider));
    this.providesLogUseCase$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesLogUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesLogRepository$paywall_releaseProvider, this.providesThreadExecutorProvider));
    this.logConversionProvider = LogConversion_Factory.create(this.providesLogUseCase$paywall_releaseProvider);
    this.subscriptionBuyerProvider = SubscriptionBuyer_Factory.create(this.subscriptionConnectionProvider, this.logConversionProvider, this.providesPianoLibConfigurationProvider);
    this.subscriptionExecutorProvider = SubscriptionExecutor_Factory.create(this.subscriptionBuyerProvider, this.providesAccountInfo$paywall_releaseProvider);
    this.providesSubscriptionRepository$paywall_releaseProvider = PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory.create(paywallModuleParam, this.subscriptionExecutorProvider);
    this.providesSubscriptionUseCase$paywall_releaseProvider = PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesSubscriptionRepository$paywall_releaseProvider, this.providesThreadExecutorProvider);
    this.priceUrlAdderProvider = PriceUrlAdder_Factory.create(this.providesPreferences$paywall_releaseProvider);
    this.providesComposerExecutor$paywall_releaseProvider = PaywallModule_ProvidesComposerExecutor$paywall_releaseFactory.create(paywallModuleParam, this.providesContextProvider, this.providesPianoLibConfigurationProvider, this.subscriptionVerifierProvider, this.providesPaywallAccountProvider, this.priceUrlAdderProvider, this.paymentConfigProvider2, this.providesPreferences$paywall_releaseProvider);
    this.providesComposerRepository$paywall_releaseProvider = PaywallModule_ProvidesComposerRepository$paywall_releaseFactory.create(paywallModuleParam, this.providesComposerExecutor$paywall_releaseProvider, this.providesPreferences$paywall_releaseProvider);
    this.providesComposerUseCase$paywall_releaseProvider = PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesComposerRepository$paywall_releaseProvider, this.providesThreadExecutorProvider);
    // The last paywall step. It needs account info, the subscription use case and the composer use
    // case, and ApplicationLifecycle and the ads manager in initialize2 take it.
    this.providesPaywall$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesPaywall$paywall_releaseFactory.create(paywallModuleParam, this.providesAccountInfo$paywall_releaseProvider, this.providesSubscriptionUseCase$paywall_releaseProvider, this.providesComposerUseCase$paywall_releaseProvider));
    this.uiExecutorProvider = DoubleCheck.provider(UiExecutor_Factory.create());
    this.providesPostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidesPostExecutionThreadFactory.create(this.uiExecutorProvider));
    // The image URL module method receives a new OcdnUrlProvider factory directly, and no field
    // keeps that factory.
    this.providesImageUrlProvider = DoubleCheck.provider(ApplicationModule_ProvidesImageUrlProviderFactory.create(OcdnUrlProvider_Factory.create()));
    this.providesAdvertisementProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementFactory.create(configurationModuleParam));
    this.providesPlayerProvider = DoubleCheck.provider(ConfigurationModule_ProvidesPlayerFactory.create(configurationModuleParam));
    this.providesGemiusProvider = DoubleCheck.provider(ConfigurationModule_ProvidesGemiusFactory.create(configurationModuleParam));
    this.providesVersionNameProvider = DoubleCheck.provider(ConfigurationModule_ProvidesVersionNameFactory.create(configurationModuleParam));
    this.providesEventsApiProvider = DoubleCheck.provider(ConfigurationModule_ProvidesEventsApiFactory.create(configurationModuleParam));
    // The sneak-peek controller takes twelve providers, all assigned above, including analytics,
    // the OkHttp client, the privacy wrapper and the version name.
    this.sneakPeekConfigurationControllerProvider = SneakPeekConfigurationController_Factory.create(this.providesThreadExecutorProvider, this.providesPostExecutionThreadProvider, this.providesImageUrlProvider, this.providesOnetAnalyticsProvider, this.providesAdvertisementProvider, this.providesPlayerProvider, this.providesGemiusProvider, this.providesAppConfigurationProvider, this.privacyWrapperProvider, this.providesOkHttpClientProvider, this.providesVersionNameProvider, this.providesEventsApiProvider);
    this.providesOnetApiConfigProvider = ConfigurationModule_ProvidesOnetApiConfigFactory.create(configurationModuleParam);
    this.imageDomainMapperProvider = ImageDomainMapper_Factory.create(PublicationIdDomainMapper_Factory.create());
    this.listDomainMapperProvider = DoubleCheck.provider(ListDomainMapper_Factory.create());
    this.sneakPeekDomainMapperProvider = SneakPeekDomainMapper_Factory.create(this.imageDomainMapperProvider, this.listDomainMapperProvider);
    // Separate NextQueryDomainMapper factories are created here and for the sneak-peek list domain
    // mapper, since neither is stored in a field.
    this.categoryDomainMapperProvider = CategoryDomainMapper_Factory.create(NextQueryDomainMapper_Factory.create(), this.sneakPeekDomainMapperProvider);
    this.configDomainMapperProvider = ConfigDomainMapper_Factory.create(this.categoryDomainMapperProvider, LinksDomainMapper_Factory.create());
    this.magazineDomainMapperProvider = MagazineDomainMapper_Factory.create(this.categoryDomainMapperProvider);
    this.sneakPeekListDomainMapperProvider = SneakPeekListDomainMapper_Factory.create(this.sneakPeekDomainMapperProvider, NextQueryDomainMapper_Factory.create());
    // The remover receives five adapter factories created inline, so each get() builds a remover
    // with new adapters.
    this.oldEntitiesRemoverProvider = OldEntitiesRemover_Factory.create(ConfigRemoverAdapter_Factory.create(), ArticleDetailRemoverAdapter_Factory.create(), OldSneakPeekEntitiesRemover_Factory.create(), MagazineRemoverAdapter_Factory.create(), RelatedRemoverAdapter_Factory.create());
    // The disk store is scoped, so the domain mappers passed to it are built once, on its first
    // get().
    this.diskOnetDataStoreProvider = DoubleCheck.provider(DiskOnetDataStore_Factory.create(this.configDomainMapperProvider, this.magazineDomainMapperProvider, this.sneakPeekListDomainMapperProvider, NewsOfTheDayDomainMapper_Factory.create(), RegionDomainMapper_Factory.create(), this.oldEntitiesRemoverProvider, ArticleIdDomainMapper_Factory.create()));
    this.providesRetrofitBuilderProvider = NetworkModule_ProvidesRetrofitBuilderFactory.create(networkModuleParam);
    // Moshi starts the API stack. The query mapper, the converter factory, the cloud store and
    // both flags mappers take it, so it must come before all of them.
    this.providesMoshiProvider = OnetApiModule_ProvidesMoshiFactory.create(onetApiModuleParam);
    this.providesJsonRpcQueryMapperProvider = OnetApiModule_ProvidesJsonRpcQueryMapperFactory.create(onetApiModuleParam, this.providesMoshiProvider);
    this.providesJsonRpcFactoryProvider = OnetApiModule_ProvidesJsonRpcFactoryFactory.create(onetApiModuleParam, this.providesMoshiProvider, this.providesJsonRpcQueryMapperProvider);
    // The Retrofit factory joins the builder, the shared OkHttp client, the API config and the
    // converter factory.
    this.providesOnetRetrofitProvider = OnetApiModule_ProvidesOnetRetrofitFactory.create(onetApiModuleParam, this.providesRetrofitBuilderProvider, this.providesOkHttpClientProvider, this.providesOnetApiConfigProvider, this.providesJsonRpcFactoryProvider);
    this.providesOnetApiProvider = OnetApiModule_ProvidesOnetApiFactory.create(onetApiModuleParam, this.providesOnetRetrofitProvider);
    this.newsOfTheDayMapperProvider = NewsOfTheDayMapper_Factory.create(NewsOfTheDayEntityMapper_Factory.create(), NewsOfTheDayDomainMapper_Factory.create());
    this.regionMapperProvider = RegionMapper_Factory.create(RegionEntityMapper_Factory.create(), RegionDomainMapper_Factory.create());
    this.cloudOnetDataStoreProvider = DoubleCheck.provider(CloudOnetDataStore_Factory.create(
        this.providesOnetApiProvider, this.providesOnetApiConfigProvider, PermanentStore_Factory.create(),
        this.newsOfTheDayMapperProvider, this.regionMapperProvider, this.providesMoshiProvider));
    this.configEntityMapperProvider = ConfigEntityMapper_Factory.create(CategoryEntityMapper_Factory.create(), PromotedLinkEntityMapper_Factory.create());
    this.configMapperProvider = ConfigMapper_Factory.create(this.configEntityMapperProvider, this.configDomainMapperProvider);
    this.imageEntityMapperProvider = ImageEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create());
    this.rowsEntityMapperProvider = RowsEntityMapper_Factory.create(CellsEntityMapper_Factory.create());
    // The block entity mapper takes six inputs, including its own publication-id factory, separate
    // from the one inside the image entity mapper.
    this.blockEntityMapperProvider = BlockEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create(), this.imageEntityMapperProvider, StyleEntityMapper_Factory.create(), ListEntityMapper_Factory.create(), UuidEntityMapper_Factory.create(), this.rowsEntityMapperProvider);
    this.contentEntityMapperProvider = ContentEntityMapper_Factory.create(this.blockEntityMapperProvider);
    this.copyrightEntityMapperProvider = CopyrightEntityMapper_Factory.create(this.imageEntityMapperProvider);
    this.flagsEntityMapperProvider = FlagsEntityMapper_Factory.create(this.providesMoshiProvider);
    this.explanationEntityMapperProvider = ExplanationEntityMapper_Factory.create(this.blockEntityMapperProvider);
    this.choiceEntityMapperProvider = ChoiceEntityMapper_Factory.create(this.blockEntityMapperProvider);
    this.questionEntityMapperProvider = QuestionEntityMapper_Factory.create(this.explanationEntityMapperProvider, this.choiceEntityMapperProvider, this.blockEntityMapperProvider);
    this.answerEntityMapperProvider = AnswerEntityMapper_Factory.create(this.blockEntityMapperProvider, RangeEntityMapper_Factory.create());
    this.quizEntityMapperProvider = QuizEntityMapper_Factory.create(this.questionEntityMapperProvider, this.answerEntityMapperProvider);
  }

  // Wires the data, domain, paywall, audio and configuration providers.
  private void initialize2(
      final ApplicationModule applicationModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final OnetApiModule onetApiModuleParam,
      final NetworkModule networkModuleParam,
      final PaywallModule paywallModuleParam,
      final RepositoryModule repositoryModuleParam,
      final ConfigurationModule configurationModuleParam,
      final PaidContentModule paidContentModuleParam,
      final AppTemplateApplication application) {
    this.detailsEntityMapperProvider = DetailsEntityMapper_Factory.create(
        contentEntityMapperProvider,
        AuthorEntityMapper_Factory.create(),
        imageEntityMapperProvider,
        copyrightEntityMapperProvider,
        flagsEntityMapperProvider,
        TopicEntityMapper_Factory.create(),
        TagsEntityMapper_Factory.create(),
        AuthorsEntityMapper_Factory.create(),
        ContentSourcesEntityMapper_Factory.create(),
        ArticleTypeMapper_Factory.create(),
        StatsEntityMapper_Factory.create(),
        ListEntityMapper_Factory.create(),
        quizEntityMapperProvider,
        AudioEntityMapper_Factory.create());
    // The domain block chain runs upward from rows to block, block gallery, article kind and the
    // headers, each line taking the ones before it.
    this.rowsDomainMapperProvider =
        RowsDomainMapper_Factory.create(CellsDomainMapper_Factory.create());
    this.blockDomainMapperProvider = BlockDomainMapper_Factory.create(
        BlockTypeDomainMapper_Factory.create(),
        LinesDomainMapper_Factory.create(),
        rowsDomainMapperProvider);
    this.blockGalleryDomainMapperProvider = BlockGalleryDomainMapper_Factory.create(
        BlockTypeDomainMapper_Factory.create(),
        blockDomainMapperProvider);
    this.articleKindDomainMapperProvider =
        ArticleKindDomainMapper_Factory.create(blockGalleryDomainMapperProvider);
    this.videoHeaderDomainMapperProvider = VideoHeaderDomainMapper_Factory.create(
        articleKindDomainMapperProvider);
    this.galleryHeaderDomainMapperProvider = GalleryHeaderDomainMapper_Factory.create(
        blockGalleryDomainMapperProvider,
        copyrightEntityMapperProvider);
    this.headerDomainMapperProvider = HeaderDomainMapper_Factory.create(
        articleKindDomainMapperProvider,
        videoHeaderDomainMapperProvider,
        galleryHeaderDomainMapperProvider,
        ImageHeaderDomainMapper_Factory.create());
    // Reads Moshi, which initialize assigned.
    this.flagsDomainMapperProvider = FlagsDomainMapper_Factory.create(providesMoshiProvider);
    this.metaDomainMapperProvider = MetaDomainMapper_Factory.create(
        flagsDomainMapperProvider,
        listDomainMapperProvider,
        StatsDomainMapper_Factory.create(),
        TagsDomainMapper_Factory.create());
    this.blocksDomainMapperProvider = BlocksDomainMapper_Factory.create(
        blockDomainMapperProvider,
        blockGalleryDomainMapperProvider,
        videoHeaderDomainMapperProvider);
    this.choiceDomainMapperProvider = ChoiceDomainMapper_Factory.create(blockDomainMapperProvider);
    this.explanationDomainMapperProvider =
        ExplanationDomainMapper_Factory.create(blockDomainMapperProvider);
    this.questionDomainMapperProvider = QuestionDomainMapper_Factory.create(
        choiceDomainMapperProvider,
        explanationDomainMapperProvider,
        blockDomainMapperProvider);
    this.answerDomainMapperProvider = AnswerDomainMapper_Factory.create(blockDomainMapperProvider);
    this.quizDomainMapperProvider = QuizDomainMapper_Factory.create(
        questionDomainMapperProvider, answerDomainMapperProvider);
    this.articleDomainMapperProvider = ArticleDomainMapper_Factory.create(
        articleKindDomainMapperProvider,
        headerDomainMapperProvider,
        metaDomainMapperProvider,
        blocksDomainMapperProvider,
        KeywordsDomainMapper_Factory.create(),
        quizDomainMapperProvider,
        AudioDomainMapper_Factory.create());
    this.detailsMapperProvider = DetailsMapper_Factory.create(
        detailsEntityMapperProvider, articleDomainMapperProvider);
    // One inline factory is written with its full package to reach the mapper.entity
    // content-sources class, because the imported simple name is the article-package one used by
    // the details entity mapper.
    this.sneakPeekEntityMapperProvider = SneakPeekEntityMapper_Factory.create(
        ContentImageEntityMapper_Factory.create(),
        ListEntityMapper_Factory.create(),
        AuthorsDetailsEntityMapper_Factory.create(),
        pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentSourcesEntityMapper_Factory.create(),
        TagsEntityMapper_Factory.create());
    // Written with its full package because the simple name CategoryEntityMapper_Factory already
    // refers to the imported config-package factory.
    this.categoryEntityMapperProvider =
        pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper_Factory.create(
            sneakPeekEntityMapperProvider, LiveblogEntityMapper_Factory.create());
    this.magazineEntityMapperProvider =
        MagazineEntityMapper_Factory.create(categoryEntityMapperProvider);
    this.magazineMapperProvider =
        MagazineMapper_Factory.create(magazineEntityMapperProvider, magazineDomainMapperProvider);
    this.sneakPeekListEntityMapperProvider = SneakPeekListEntityMapper_Factory.create(
        sneakPeekEntityMapperProvider, NextQueryEntityMapper_Factory.create());
    this.sneakPeekListMapperProvider = SneakPeekListMapper_Factory.create(
        sneakPeekListEntityMapperProvider,
        sneakPeekListDomainMapperProvider);
    this.articleIdMapperProvider = ArticleIdMapper_Factory.create(
        ArticleIdEntityMapper_Factory.create(), ArticleIdDomainMapper_Factory.create());
    this.relatedListEntityMapperProvider =
        RelatedListEntityMapper_Factory.create(RelatedEntityMapper_Factory.create());
    this.relatedListDomainMapperProvider =
        RelatedListDomainMapper_Factory.create(RelatedDomainMapper_Factory.create());
    this.relatedMapperProvider = RelatedMapper_Factory.create(
        relatedListEntityMapperProvider, relatedListDomainMapperProvider);
    this.nextQueryToSearchQueryMapperProvider =
        NextQueryToSearchQueryMapper_Factory.create(providesMoshiProvider);
    this.tagToNextQueryMapperProvider = TagToNextQueryMapper_Factory.create(providesMoshiProvider);
    // The data store factory is the hub of the data layer. It takes the disk and cloud stores and
    // every store mapper: config, details, magazine, sneak-peek list, article id, related, list
    // query, next-query and tag. It must therefore follow all of those mappers. It must also
    // precede every data repository factory below, because each one takes it. Those repositories
    // receive the DoubleCheck.provider wrapper, not the bare factory.
    this.onetDataStoreFactoryProvider = DoubleCheck.provider(OnetDataStoreFactory_Factory.create(
        providesOnetApiConfigProvider,
        diskOnetDataStoreProvider,
        cloudOnetDataStoreProvider,
        configMapperProvider,
        detailsMapperProvider,
        magazineMapperProvider,
        sneakPeekListMapperProvider,
        articleIdMapperProvider,
        relatedMapperProvider,
        ListQueryMapper_Factory.create(),
        nextQueryToSearchQueryMapperProvider,
        tagToNextQueryMapperProvider));
    this.articleDataRepositoryProvider =
        ArticleDataRepository_Factory.create(onetDataStoreFactoryProvider);
    // Repositories follow a two-step pattern. A data repository factory is built first. It is then
    // handed to a RepositoryModule method, which is wrapped in DoubleCheck.provider. Consumers
    // take the module-level provider. The article and config module methods also take
    // providesOnetApiConfigProvider.
    this.providesArticleRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvidesArticleRepositoryFactory.create(
            repositoryModuleParam, articleDataRepositoryProvider, providesOnetApiConfigProvider));
    // Configuration values for the article controller follow. Each is a scoped module call whose
    // only input is the module.
    this.providesSponsoringBannerProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesSponsoringBannerFactory.create(
            configurationModuleParam));
    this.providesSocialProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesSocialFactory.create(configurationModuleParam));
    this.providesViewOrderProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesViewOrderProviderFactory.create(
            configurationModuleParam));
    this.providesListStyleProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesListStyleFactory.create(configurationModuleParam));
    this.relatedDataRepositoryProvider =
        RelatedDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesRelatedRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvidesRelatedRepositoryFactory.create(
            repositoryModuleParam, relatedDataRepositoryProvider));
    this.providesMetaRendererFactoryProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesMetaRendererFactoryFactory.create(
            configurationModuleParam));
    this.providesArticleMapperProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesArticleMapperFactory.create(
            configurationModuleParam));
    this.providesDateMappersProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesDateMappersFactory.create(configurationModuleParam));
    // The date mapper needs the context and the date-mapper set on the line above, and the article
    // date mapper wraps it on the next line.
    this.providesDateMapperProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesDateMapperFactory.create(
            configurationModuleParam, providesContextProvider, providesDateMappersProvider));
    this.providesArticleDateMapperProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesArticleDateMapperFactory.create(
            configurationModuleParam, providesDateMapperProvider));
    // The verifier comes before the composer request provider and the paid content delegate,
    // because both take it.
    this.providePaidContentVerifierProvider =
        DoubleCheck.provider(PaidContentModule_ProvidePaidContentVerifierFactory.create(
            paidContentModuleParam, providesPianoConfigurationProvider, providesAppConfigurationProvider));
    // This provider is not wrapped in DoubleCheck.provider. The bare factory is what the paywall
    // executor factory receives.
    this.composerRequestProvider = ComposerRequestProvider_Factory.create(
        providePaidContentVerifierProvider, providesAccountProvider);
    this.providesPaywallExecutorFactoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesPaywallExecutorFactoryFactory.create(
            applicationModuleParam,
            providesPianoConfigurationProvider,
            composerRequestProvider,
            providesRemoteConfigurationProvider));
    this.provideArticlePaidContentDelegateProvider =
        DoubleCheck.provider(PaidContentModule_ProvideArticlePaidContentDelegateFactory.create(
            paidContentModuleParam, providePaidContentVerifierProvider));
    this.sneakPeekListDataRepositoryProvider =
        SneakPeekListDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesSneakPeekListRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvidesSneakPeekListRepositoryFactory.create(
            repositoryModuleParam, sneakPeekListDataRepositoryProvider));
    this.providesOcdnConfigurationProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesOcdnConfigurationFactory.create(
            configurationModuleParam));
    this.providesFacebookProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesFacebookFactory.create(configurationModuleParam));
    this.configDataRepositoryProvider =
        ConfigDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesConfigRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvidesConfigRepositoryFactory.create(
            repositoryModuleParam, configDataRepositoryProvider, providesOnetApiConfigProvider));
    this.categoriesDataSettingsRepositoryProvider =
        CategoriesDataSettingsRepository_Factory.create(providesContextProvider);
    this.providesCategoriesSettingsRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory.create(
            repositoryModuleParam, categoriesDataSettingsRepositoryProvider));
    // GetConfig needs both scoped repositories above, an inline categories merger and both
    // executors.
    this.getConfigProvider = GetConfig_Factory.create(
        providesConfigRepositoryProvider,
        providesCategoriesSettingsRepositoryProvider,
        CategoriesMerger_Factory.create(),
        providesThreadExecutorProvider,
        providesPostExecutionThreadProvider);
    this.getSneakPeekListProvider = GetSneakPeekList_Factory.create(
        providesSneakPeekListRepositoryProvider,
        providesThreadExecutorProvider,
        providesPostExecutionThreadProvider);
    this.magazineDataRepositoryProvider =
        MagazineDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesMagazineRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvidesMagazineRepositoryFactory.create(
            repositoryModuleParam, magazineDataRepositoryProvider));
    this.getMagazineProvider = GetMagazine_Factory.create(
        providesMagazineRepositoryProvider,
        providesThreadExecutorProvider,
        providesPostExecutionThreadProvider);
    // The widget repository takes all three use cases, so it comes after GetMagazine. Its
    // WidgetMapper is created inline.
    this.providesAppTemplateWidgetRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory.create(
            repositoryModuleParam,
            getConfigProvider,
            getSneakPeekListProvider,
            getMagazineProvider,
            providesImageUrlProvider,
            providesThreadExecutorProvider,
            WidgetMapper_Factory.create(),
            providesContextProvider));
    this.providesWidgetRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvidesWidgetRepositoryFactory.create(
            repositoryModuleParam, providesAppTemplateWidgetRepositoryProvider));
    // This controller is not wrapped in DoubleCheck.provider. It gets its own DetailsModelMapper
    // factory from a separate create() call, and ArticleBridge does the same.
    this.widgetConfigurationControllerProvider = WidgetConfigurationController_Factory.create(
        providesWidgetRepositoryProvider,
        getConfigProvider,
        providesThreadExecutorProvider,
        providesContextProvider,
        DetailsModelMapper_Factory.create());
    // ApplicationLifecycle takes the Paywall singleton assigned in initialize.
    this.applicationLifecycleProvider = DoubleCheck.provider(ApplicationLifecycle_Factory.create(
        providesApplicationProvider,
        providesAccountProvider,
        providesPaywall$paywall_releaseProvider));
    // The fetch wiring runs in order: config controller, fetch controller, prefetch util, network
    // info, queue, and finally the application prefetch controller, each taking earlier ones.
    this.fetchConfigControllerProvider = DoubleCheck.provider(FetchConfigController_Factory.create(
        providesContextProvider, providesThreadExecutorProvider, getConfigProvider));
    this.fetchControllerProvider = DoubleCheck.provider(FetchController_Factory.create(
        providesThreadExecutorProvider, getSneakPeekListProvider, getMagazineProvider, fetchConfigControllerProvider));
    this.prefetchUtilProvider = PrefetchUtil_Factory.create(providesAppConfigurationProvider);
    this.providesNetworkInfoProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesNetworkInfoFactory.create(
            applicationModuleParam, applicationProvider));
    this.fetchListQueueProvider = DoubleCheck.provider(FetchListQueue_Factory.create(
        fetchControllerProvider, providesNetworkInfoProvider));
    this.applicationPrefetchControllerProvider =
        DoubleCheck.provider(ApplicationPrefetchController_Factory.create(
            fetchControllerProvider,
            providesRemoteConfigurationProvider,
            prefetchUtilProvider,
            fetchListQueueProvider));
    // Audio wiring: the uuid holder and the controller are scoped, the delegate observable wraps
    // the controller, and the detail audio controller is assembled near the end of this pass.
    this.audioPlayerActualDetailUuidProvider =
        DoubleCheck.provider(AudioPlayerActualDetailUuid_Factory.create());
    this.providesAudioPlayerControllerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesAudioPlayerControllerFactory.create());
    this.providesAudioPlayerDelegateProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesAudioPlayerDelegateFactory.create(
            providesAudioPlayerControllerProvider));
    this.provideGlobalAdsControllerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGlobalAdsControllerFactory.create(
            applicationModuleParam, providesContextProvider, providesPaywall$paywall_releaseProvider));
    this.providesArticleOpenerFactoryProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesArticleOpenerFactoryFactory.create(
            configurationModuleParam));
    // The bridge gets new DetailsModelMapper, EventFactory and ArticleTagFinder factories created
    // inline. Injections that need one of those types directly make their own with new.
    this.articleBridgeProvider = DoubleCheck.provider(ArticleBridge_Factory.create(
        DetailsModelMapper_Factory.create(),
        providesOnetAnalyticsProvider,
        providesAppConfigurationProvider,
        EventFactory_Factory.create(),
        ArticleTagFinder_Factory.create()));
    this.providesCustomNavigationModelsProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesCustomNavigationModelsFactory.create(
            configurationModuleParam));
    this.provideDeepLinkNavigatorProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDeepLinkNavigatorFactory.create(applicationModuleParam));
    this.providesToolbarConfigurationProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesToolbarConfigurationFactory.create(
            configurationModuleParam));
    this.paywallAnalyticsProvider =
        DoubleCheck.provider(PaywallAnalytics_Factory.create(providesOnetAnalyticsProvider));
    this.providesViewConfigurationProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesViewConfigurationFactory.create(
            configurationModuleParam));
    this.paywallManagerProvider = DoubleCheck.provider(PaywallManager_Factory.create(
        providesAppConfigurationProvider, providesPaywall$paywall_releaseProvider));
    this.articleIdDataRepositoryProvider =
        ArticleIdDataRepository_Factory.create(onetDataStoreFactoryProvider);
    this.providesArticleIdRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_ProvidesArticleIdRepositoryFactory.create(
            repositoryModuleParam, articleIdDataRepositoryProvider));
    this.providesArticleFilterFactoryProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesArticleFilterFactoryFactory.create(
            configurationModuleParam));
    this.providesFlingGestureDetectorProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesFlingGestureDetectorFactory.create(
            applicationModuleParam, providesContextProvider));
    this.providesExtraButtonMethodProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesExtraButtonMethodFactory.create(
            configurationModuleParam));
    this.providesVuukleProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesVuukleFactory.create(configurationModuleParam));
    // The comments object is unscoped, and only the scoped HTML builder reads it, so one comments
    // object is pulled when that builder is first created.
    this.vuukleCommentsProvider = VuukleComments_Factory.create(providesVuukleProvider);
    this.vuukleCommentsHtmlBuilderProvider =
        DoubleCheck.provider(VuukleCommentsHtmlBuilder_Factory.create(
            providesContextProvider, vuukleCommentsProvider));
    this.provideAppEventReporterProvider =
        DoubleCheck.provider(AnalyticsModule_ProvideAppEventReporterFactory.create(
            analyticsModuleParam, providesEventsApiProvider));
    this.audioComparatorProvider = AudioComparator_Factory.create(providesAudioPlayerControllerProvider);
    this.appInfoProvider = AppInfo_Factory.create(providesContextProvider);
    // Takes six inputs, including a new AudioButtons factory, so it must follow the comparator and
    // app-info lines above.
    this.detailAudioControllerProvider = DetailAudioController_Factory.create(
        providesAudioPlayerControllerProvider,
        audioComparatorProvider,
        appInfoProvider,
        AudioButtons_Factory.create(),
        providesAudioPlayerDelegateProvider,
        audioPlayerActualDetailUuidProvider);
    this.providesRelatedArticleOpenerFactoryProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory.create(
            configurationModuleParam));
    this.providesSplashBannerProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesSplashBannerFactory.create(configurationModuleParam));
    // The push settings provider is not wrapped in DoubleCheck.provider, and AppSettingsProvider
    // takes it, so it must come first.
    this.providePushSettingsProvider =
        ConfigurationModule_ProvidePushSettingsProviderFactory.create(configurationModuleParam);
    this.appSettingsProvider =
        AppSettingsProvider_Factory.create(providesContextProvider, providePushSettingsProvider);
    // The last assignment in this pass. initialize3 begins by handing it, with
    // appSettingsProvider, to the push manager.
    this.providesPushLibraryProvider =
        DoubleCheck.provider(ConfigurationModule_ProvidesPushLibraryFactory.create(configurationModuleParam));
  }

  // Third pass: the push manager, list and daily-needs configuration, the three ad decorators, the
  // audio-video mediator, the tracker, the renderer factories, the comments helper and the about
  // configuration. Every provider here is scoped and reads fields set in the earlier passes.
  @SuppressWarnings("unchecked")
  private void initialize3(final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam, final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam, final RepositoryModule repositoryModuleParam, final ConfigurationModule configurationModuleParam, final PaidContentModule paidContentModuleParam, final AppTemplateApplication appTemplateApplicationParam) {
    this.pushManagerProvider = DoubleCheck.provider(PushManager_Factory.create(appSettingsProvider, providesPushLibraryProvider));
    this.providesListConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesListConfigurationFactory.create(configurationModuleParam));
    // The list, native and magazine decorators come from three module methods with the same
    // advertisement and privacy inputs, and each is cached separately.
    this.providesAdvertisementListDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
    this.providesNativeAdvertisementListDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
    this.providesDailyneedsConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesDailyneedsConfigurationFactory.create(configurationModuleParam));
    this.audioVideoMediatorProvider = DoubleCheck.provider(AudioVideoMediator_Factory.create(providesAppConfigurationProvider, providesAudioPlayerControllerProvider));
    this.providesTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesTrackerFactory.create(analyticsModuleParam, providesOnetAnalyticsProvider));
    this.providesDataRendererFactoryProvider = DoubleCheck.provider(ConfigurationModule_ProvidesDataRendererFactoryFactory.create(configurationModuleParam));
    this.providesCustomSectionRendererFactoryProvider = DoubleCheck.provider(ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory.create(configurationModuleParam));
    this.vuukleCommentsFragmentHelperProvider = DoubleCheck.provider(VuukleCommentsFragmentHelper_Factory.create(providesVuukleProvider, providesAccountProvider));
    this.providesAboutConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAboutConfigurationFactory.create(configurationModuleParam));
    this.providesAdvertisementMagazineDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
  }

  // Built anew on each AboutActivity injection from the scoped about configuration.
  private AboutTextViewPresenter aboutTextViewPresenter() {
    return MainActivityModule_ProvidesTextViewPresenterFactory.providesTextViewPresenter(providesAboutConfigurationProvider.get());
  }

  // Builds a new controller over context() and the thread executor. It is called once per
  // application injection.
  private AdvertisementConfigurationController advertisementConfigurationController() {
    return new AdvertisementConfigurationController(context(), providesThreadExecutorProvider.get());
  }

  // Gathers the Application, analytics, gemius, facebook, privacy and events configuration
  // singletons into a new controller for the application injection.
  private AnalyticsConfigurationController analyticsConfigurationController() {
    return new AnalyticsConfigurationController(providesApplicationProvider.get(),
        providesOnetAnalyticsProvider.get(), providesGemiusProvider.get(), providesFacebookProvider.get(),
        privacyWrapperProvider.get(), providesEventsApiProvider.get());
  }

  // Makes a new AppInfo from context() for the audio player initializer, separate from
  // appInfoProvider.
  private AppInfo appInfo() {
    return AppInfo_Factory.newInstance(context());
  }

  // Builds a new AppSettingsProvider on every call from context() and a push settings object
  // fetched fresh from the module. The push receiver, the onboarding screen, the realm controller
  // and the splash screen each get their own, while the push manager holds the one from the
  // appSettingsProvider field.
  private AppSettingsProvider appSettingsProvider() {
    return new AppSettingsProvider(context(),
        ConfigurationModule_ProvidePushSettingsProviderFactory.providePushSettingsProvider(configurationModule));
  }

  // Hands a new NavigationPresenter to the module's presenter method, so each MainActivity
  // injection gets its own navigation presenter.
  private AppTemplateNavigationPresenter appTemplateNavigationPresenter() {
    return MainActivityModule_ProvidesPresenterFactory.providesPresenter(navigationPresenter());
  }

  // Calls the module's context method directly with the stored application.
  // providesContextProvider makes the same call through applicationProvider.
  private Context context() {
    return ApplicationModule_ProvidesContextFactory.providesContext(applicationModule, application);
  }

  // Makes a new reporter per DetailActivity injection around the shared app event reporter.
  private DetailAppEventsReporter detailAppEventsReporter() {
    return new DetailAppEventsReporter(provideAppEventReporterProvider.get());
  }

  // Builds a new ad provider on each call from context(), the advertisement config and Account.
  // MagazineFragment and NewsListFragment each get their own.
  private DfpAdProvider dfpAdProvider() {
    return ConfigurationModule_ProvidesDfpAdProviderFactory.providesDfpAdProvider(
        configurationModule, context(), providesAdvertisementProvider.get(),
        providesAccountProvider.get());
  }

  // Makes a new use case over the shared sneak-peek repository. Only detailPagerPresenter() calls
  // it.
  private GetSneakPeekList getSneakPeekList() {
    return new GetSneakPeekList(
        providesSneakPeekListRepositoryProvider.get(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get());
  }

  // Same inputs as getSneakPeekList(), but it builds a GetTagList, new for each tag list
  // presenter.
  private GetTagList getTagList() {
    return new GetTagList(
        providesSneakPeekListRepositoryProvider.get(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get());
  }

  // Builds a new controller for the application injection over the Application and the thread
  // executor.
  private BranchIoConfigurationController branchIoConfigurationController() {
    return new BranchIoConfigurationController(
        providesApplicationProvider.get(), providesThreadExecutorProvider.get());
  }

  // Creates the controller without arguments, then fills its initializer, analytics and executor
  // members through injectAudioPlayerConfigurationController.
  private AudioPlayerConfigurationController audioPlayerConfigurationController() {
    return injectAudioPlayerConfigurationController(
        AudioPlayerConfigurationController_Factory.newInstance());
  }

  // Builds a new controller over the Application and the shared OkHttp client during application
  // injection.
  private FrescoConfigurationController frescoConfigurationController() {
    return new FrescoConfigurationController(
        providesApplicationProvider.get(), providesOkHttpClientProvider.get());
  }

  // Constructs the article controller with 26 arguments: 25 from provider fields and one custom
  // section view provider taken directly from configurationModule. It then sets the sneak-peek
  // repository and the context. Every get() here runs during application injection, so any scoped
  // singleton among them that does not exist yet is created at that point.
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

  // Creates the analytics object without arguments and leaves the member filling to
  // injectAudioPlayerAnalytics.
  private AudioPlayerAnalytics audioPlayerAnalytics() {
    return injectAudioPlayerAnalytics(AudioPlayerAnalytics_Factory.newInstance());
  }

  // Creates the initializer without arguments. injectAudioPlayerInitializer then sets its context,
  // app info and app configuration.
  private AudioPlayerInitializer audioPlayerInitializer() {
    return injectAudioPlayerInitializer(AudioPlayerInitializer_Factory.newInstance());
  }

  // Builds a pager presenter from a new GetSneakPeekList and a new DetailsModelMapper, then
  // injects the context and the article filter factory after construction.
  private DetailPagerPresenter detailPagerPresenter() {
    return injectDetailPagerPresenter(
        DetailPagerPresenter_Factory.newInstance(
            getSneakPeekList(),
            new DetailsModelMapper()));
  }

  // Makes a new use case over the scoped article-id repository and both executors.
  // detailUrlPresenter() is its only caller.
  private GetArticleId getArticleId() {
    return new GetArticleId(
        providesArticleIdRepositoryProvider.get(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get());
  }

  // Makes a new presenter on each call over a new GetArticleId, both executors and the app
  // configuration.
  private DetailUrlPresenter detailUrlPresenter() {
    return new DetailUrlPresenter(
        getArticleId(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get(),
        providesAppConfigurationProvider.get());
  }

  // Makes a new opener per DetailActivity injection around the shared remote configuration, bridge
  // and filter factory.
  private ArticleOpener articleOpener() {
    return new ArticleOpener(
        providesRemoteConfigurationProvider.get(),
        articleBridgeProvider.get(),
        providesArticleFilterFactoryProvider.get());
  }

  // Combines a new URL presenter with a new pager presenter, so each DetailActivity injection
  // builds its own GetArticleId and GetSneakPeekList.
  private DetailPresenter detailPresenter() {
    return new DetailPresenter(detailUrlPresenter(), detailPagerPresenter());
  }

  // Makes a new FAB controller per detail screen from the shared social configuration.
  private FabController fabController() {
    return new FabController(providesSocialProvider.get());
  }

  // Makes a new comments object per detail screen from the shared facebook configuration.
  private FacebookComments facebookComments() {
    return new FacebookComments(providesFacebookProvider.get());
  }

  // Makes a new search use case over the shared sneak-peek repository for each search presenter.
  private GetSearchList getSearchList() {
    return new GetSearchList(
        providesSneakPeekListRepositoryProvider.get(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get());
  }

  /**
   * Fills the members of an existing application object in place and returns that same object.
   * Members taken with get() are resolved right here, so a failing provider throws during
   * injection. The sneak-peek, web view and widget controllers are instead handed
   * DoubleCheck.lazy(...) of their provider, so no get() is made on them at this point.
   */
  private AppTemplateApplication injectAppTemplateApplication(AppTemplateApplication instance) {
    // The remote config goes in first, before any controller is built.
    AppTemplateApplication_MembersInjector.injectRemoteConfig(instance, providesAtRemoteConfigProvider.get());
    AppTemplateApplication_MembersInjector.injectStrictModeConfigurationController(instance, strictModeConfigurationController());
    AppTemplateApplication_MembersInjector.injectSneakPeekConfigurationControllerLazy(instance, DoubleCheck.lazy(sneakPeekConfigurationControllerProvider));
    // This call runs the 26-argument article controller construction, so many scoped singletons
    // are created here if they do not exist yet.
    AppTemplateApplication_MembersInjector.injectArticleConfigurationController(instance, articleConfigurationController());
    AppTemplateApplication_MembersInjector.injectOcdnConfigurationController(instance, ocdnConfigurationController());
    AppTemplateApplication_MembersInjector.injectFrescoConfigurationController(instance, frescoConfigurationController());
    AppTemplateApplication_MembersInjector.injectRealmConfigurationController(instance, realmConfigurationController());
    AppTemplateApplication_MembersInjector.injectAnalyticsConfigurationController(instance, analyticsConfigurationController());
    AppTemplateApplication_MembersInjector.injectBranchIoConfigurationController(instance, branchIoConfigurationController());
    AppTemplateApplication_MembersInjector.injectAdvertisementConfigurationController(instance, advertisementConfigurationController());
    AppTemplateApplication_MembersInjector.injectWebViewConfigurationControllerLazy(instance, DoubleCheck.lazy(WebViewConfigurationController_Factory.create()));
    AppTemplateApplication_MembersInjector.injectWidgetConfigurationControllerLazy(instance, DoubleCheck.lazy(widgetConfigurationControllerProvider));
    AppTemplateApplication_MembersInjector.injectRemoteConfigurationController(instance, remoteConfigurationController());
    // ApplicationLifecycle, the prefetch controller, the analytics and the ads manager are scoped,
    // so the application receives the same instances that screens receive later.
    AppTemplateApplication_MembersInjector.injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    AppTemplateApplication_MembersInjector.injectSpringbokController(instance, springbokController());
    AppTemplateApplication_MembersInjector.injectApplicationPrefetchController(instance, applicationPrefetchControllerProvider.get());
    AppTemplateApplication_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    AppTemplateApplication_MembersInjector.injectOnetAccountConfigurationController(instance, onetAccountConfigurationController());
    AppTemplateApplication_MembersInjector.injectAudioPlayerConfigurationController(instance, audioPlayerConfigurationController());
    AppTemplateApplication_MembersInjector.injectAdsManager(instance, provideGlobalAdsControllerProvider.get());
    return instance;
  }

  // The push receiver gets the shared push manager but a new AppSettingsProvider from
  // appSettingsProvider(), not the one held inside the push manager. Its parser and notification
  // are also new for each injection.
  private AppTemplatePushReceiver injectAppTemplatePushReceiver(AppTemplatePushReceiver instance) {
    AppTemplatePushReceiver_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    AppTemplatePushReceiver_MembersInjector.injectSettings(instance, appSettingsProvider());
    AppTemplatePushReceiver_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    AppTemplatePushReceiver_MembersInjector.injectPushMessageParser(instance, pushMessageParser());
    AppTemplatePushReceiver_MembersInjector.injectPushNotification(instance, pushNotification());
    return instance;
  }

  // AboutActivity receives the version name, the shared reporter and analytics, and a new about
  // presenter.
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectVersionName(instance, providesVersionNameProvider.get());
    AboutActivity_MembersInjector.injectAppEventReporter(instance, provideAppEventReporterProvider.get());
    AboutActivity_MembersInjector.injectAboutTextViewPresenter(instance, aboutTextViewPresenter());
    AboutActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    return instance;
  }

  // Runs on the instance built in articleConfigurationController(). The sneak-peek repository
  // comes from its scoped provider and the context from context().
  private ArticleConfigurationController injectArticleConfigurationController(ArticleConfigurationController instance) {
    ArticleConfigurationController_MembersInjector.injectSneakPeekRepository(instance, providesSneakPeekListRepositoryProvider.get());
    ArticleConfigurationController_MembersInjector.injectContext(instance, context());
    return instance;
  }

  /**
   * The delegate observable goes in as DoubleCheck.lazy(...) of its provider rather than a value
   * from get(). Every other member is resolved with get() at injection time.
   */
  private AudioPlayerAnalytics injectAudioPlayerAnalytics(AudioPlayerAnalytics instance) {
    // Each get() in this method runs at injection time. Only the delegate observable is deferred.
    AudioPlayerAnalytics_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectActualDetailUuid(instance, audioPlayerActualDetailUuidProvider.get());
    AudioPlayerAnalytics_MembersInjector.injectAudioPlayerDelegateObservable(instance, DoubleCheck.lazy(providesAudioPlayerDelegateProvider));
    return instance;
  }

  // Its initializer and analytics come from their own factory methods, which inject further
  // members, so building this controller fills three objects in turn.
  private AudioPlayerConfigurationController injectAudioPlayerConfigurationController(AudioPlayerConfigurationController instance) {
    AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerInitializer(instance, audioPlayerInitializer());
    AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerAnalytics(instance, audioPlayerAnalytics());
    AudioPlayerConfigurationController_MembersInjector.injectThreadExecutor(instance, providesThreadExecutorProvider.get());
    return instance;
  }

  // Sets a fresh context, a new AppInfo and the shared app configuration.
  private AudioPlayerInitializer injectAudioPlayerInitializer(AudioPlayerInitializer instance) {
    AudioPlayerInitializer_MembersInjector.injectContext(instance, context());
    AudioPlayerInitializer_MembersInjector.injectAppInfo(instance, appInfo());
    AudioPlayerInitializer_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    return instance;
  }

  // Gives each activity a new EventFactory but the shared bridge, analytics and app configuration.
  private BaseArticleListActivity injectBaseArticleListActivity(BaseArticleListActivity instance) {
    BaseArticleListActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    BaseArticleListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    BaseArticleListActivity_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    BaseArticleListActivity_MembersInjector.injectEventFactory(instance, new EventFactory());
    return instance;
  }

  // AgreementActivity needs only the shared Account.
  private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
    AgreementActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
    return instance;
  }

    // Fills six members. The ad provider and the renderer builder are new for each fragment, and
    // the other four are shared singletons.
    private MagazineFragment injectMagazineFragment(MagazineFragment instance) {
        MagazineFragment_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
        MagazineFragment_MembersInjector.injectDfpAdProvider(instance, dfpAdProvider());
        MagazineFragment_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
        MagazineFragment_MembersInjector.injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
        MagazineFragment_MembersInjector.injectAppEventReporter(instance, provideAppEventReporterProvider.get());
        MagazineFragment_MembersInjector.injectMagazineRendererBuilder(instance, magazineRendererBuilder());

        return instance;
    }

    // Sets the four BaseListActivity members first, the same ones injectBaseListActivity sets,
    // then the MainActivity members. Analytics goes in through both injectors, with the same
    // singleton each time. The presenters, the decorator, the kill-switch dialog and the adapter
    // builder are made new per injection; the rest are shared.
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
        BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
        BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, providesArticleOpenerFactoryProvider.get());
        BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
        MainActivity_MembersInjector.injectMainPresenter(instance, mainPresenter());
        MainActivity_MembersInjector.injectNavigationPresenter(instance, appTemplateNavigationPresenter());
        MainActivity_MembersInjector.injectToolbarPresenter(instance, toolbarPresenter());
        MainActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
        MainActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
        MainActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
        MainActivity_MembersInjector.injectKillSwitchDialog(instance, MainActivityModule_ProvidesKillSwitchDialogFactory.providesKillSwitchDialog());
        MainActivity_MembersInjector.injectMainActivityDecorator(instance, mainActivityDecorator());
        MainActivity_MembersInjector.injectAdapterBuilder(instance, MainActivityModule_ProvidesMainActivityAdapterBuilderFactory.providesMainActivityAdapterBuilder());
        MainActivity_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
        MainActivity_MembersInjector.injectAdsManager(instance, provideGlobalAdsControllerProvider.get());
        MainActivity_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
        MainActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
        MainActivity_MembersInjector.injectDeepLinkNavigator(instance, provideDeepLinkNavigatorProvider.get());

        return instance;
    }

    // Fills 25 members. The presenters, controllers, comments, reporter, mapper, opener and tag
    // finder are new for each injection. The audio controller arrives as a Lazy and is built only
    // when the activity first asks for it, and the decorator is requested from configurationModule
    // each time.
    private DetailActivity injectDetailActivity(DetailActivity instance) {
        DetailActivity_MembersInjector.injectDetailPresenter(instance, detailPresenter());
        DetailActivity_MembersInjector.injectSubscriptionPresenter(instance, subscriptionPresenter());
        DetailActivity_MembersInjector.injectFabController(instance, fabController());
        DetailActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
        DetailActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
        DetailActivity_MembersInjector.injectFlingGestureDetector(instance, providesFlingGestureDetectorProvider.get());
        DetailActivity_MembersInjector.injectDetailsModelMapper(instance, new DetailsModelMapper());
        DetailActivity_MembersInjector.injectExtraButtonMethod(instance, providesExtraButtonMethodProvider.get());
        DetailActivity_MembersInjector.injectDetailActivityDecorator(instance, ConfigurationModule_ProvidesDetailActivityDecoratorFactory.providesDetailActivityDecorator(configurationModule));
        DetailActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
        DetailActivity_MembersInjector.injectRemoteConfiguration(instance, providesRemoteConfigurationProvider.get());
        DetailActivity_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
        DetailActivity_MembersInjector.injectFacebookComments(instance, facebookComments());
        DetailActivity_MembersInjector.injectVuukleCommentsHtmlBuilder(instance, vuukleCommentsHtmlBuilderProvider.get());
        DetailActivity_MembersInjector.injectDetailAnalytics(instance, detailAppEventsReporter());
        DetailActivity_MembersInjector.injectAudioController(instance, DoubleCheck.lazy(detailAudioControllerProvider));
        DetailActivity_MembersInjector.injectRelatedArticleOpenerFactory(instance, providesRelatedArticleOpenerFactoryProvider.get());
        DetailActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
        DetailActivity_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
        DetailActivity_MembersInjector.injectAdsManager(instance, provideGlobalAdsControllerProvider.get());
        DetailActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
        DetailActivity_MembersInjector.injectArticleFilterFactory(instance, providesArticleFilterFactoryProvider.get());
        DetailActivity_MembersInjector.injectArticleOpener(instance, articleOpener());
        DetailActivity_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());
        DetailActivity_MembersInjector.injectArticleTagFinder(instance, new ArticleTagFinder());

        return instance;
    }

    // Fills eight members. The ad providers, the presenter and the renderer builder are new for
    // each fragment, and the list decoration is requested from configurationModule on each call.
    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
        NewsListFragment_MembersInjector.injectDfpAdProvider(instance, dfpAdProvider());
        NewsListFragment_MembersInjector.injectNativeAdProvider(instance, nativeAdProvider());
        NewsListFragment_MembersInjector.injectNewsListPresenter(instance, newsListPresenter());
        NewsListFragment_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
        NewsListFragment_MembersInjector.injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
        NewsListFragment_MembersInjector.injectListDecoration(instance, ConfigurationModule_ProvideListDecorationFactory.provideListDecoration(configurationModule));
        NewsListFragment_MembersInjector.injectAppEventReporter(instance, provideAppEventReporterProvider.get());
        NewsListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());

        return instance;
    }

    // Runs on the presenter built in detailPagerPresenter(), adding the context and the shared
    // filter factory after construction.
    private DetailPagerPresenter injectDetailPagerPresenter(DetailPagerPresenter instance) {
        DetailPagerPresenter_MembersInjector.injectContext(instance, context());
        DetailPagerPresenter_MembersInjector.injectArticleFilterFactory(instance, providesArticleFilterFactoryProvider.get());

        return instance;
    }

    // Adds a new PaidContentListItemDecorator, which is itself injected with the shared verifier.
    private NewsListPresenter injectNewsListPresenter(NewsListPresenter instance) {
        NewsListPresenter_MembersInjector.injectPaidContentListItemDecorator(instance, paidContentListItemDecorator());

        return instance;
    }

    // Moshi comes from the module's static method, not from providesMoshiProvider, so each mapper
    // receives whatever that call returns.
    private NextToSearchQueryMapper injectNextToSearchQueryMapper(NextToSearchQueryMapper instance) {
        NextToSearchQueryMapper_MembersInjector.injectMoshi(instance, OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));

        return instance;
    }

    // Same pattern as the search mapper, applied to tag queries.
    private NextToTagQueryMapper injectNextToTagQueryMapper(NextToTagQueryMapper instance) {
        NextToTagQueryMapper_MembersInjector.injectMoshi(instance, OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));

        return instance;
    }

    // Sets the navigation list decoration from configurationModule and the shared app
    // configuration.
    private MainNavigationView injectMainNavigationView(MainNavigationView instance) {
        MainNavigationView_MembersInjector.injectListDecoration(instance, ConfigurationModule_ProvideNavigationListDecorationFactory.provideNavigationListDecoration(configurationModule));
        MainNavigationView_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());

        return instance;
    }

    // Both configuration objects, the analytics, the Account and the Paywall are shared
    // singletons.
    private ChooseLoginActivity injectChooseLoginActivity(ChooseLoginActivity instance) {
        ChooseLoginActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
        ChooseLoginActivity_MembersInjector.injectOnetKontoConfiguration(instance, providesOnetKontoConfigurationProvider.get());
        ChooseLoginActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
        ChooseLoginActivity_MembersInjector.injectOnetKonto(instance, providesAccountProvider.get());
        ChooseLoginActivity_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());

        return instance;
    }

    // Same as ChooseLoginActivity without the app configuration.
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginActivity_MembersInjector.injectOnetKontoConfiguration(instance, providesOnetKontoConfigurationProvider.get());
        LoginActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
        LoginActivity_MembersInjector.injectOnetKonto(instance, providesAccountProvider.get());
        LoginActivity_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());

        return instance;
    }

    // Runs on the presenter from navigationPresenter() and adds the privacy wrapper and the deep
    // link navigator after its ten-argument construction.
    private NavigationPresenter injectNavigationPresenter(NavigationPresenter instance) {
        NavigationPresenter_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
        NavigationPresenter_MembersInjector.injectDeepLinkNavigator(instance, provideDeepLinkNavigatorProvider.get());

        return instance;
    }

    // Sets the ArticleListFragment member first, then the tag presenter and the tag query mapper,
    // all new for this fragment.
    private NewsListFromTagFragment injectNewsListFromTagFragment(NewsListFromTagFragment instance) {
        ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
        NewsListFromTagFragment_MembersInjector.injectNewsListFromTagPresenter(instance, newsListFromTagPresenter());
        NewsListFromTagFragment_MembersInjector.injectNextToTagQueryMapper(instance, nextToTagQueryMapper());

        return instance;
    }

    // Plain list activities get only the four base members, the same four that MainActivity and
    // SubcategoryActivity also receive.
    private BaseListActivity injectBaseListActivity(BaseListActivity instance) {
        BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
        BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
        BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, providesArticleOpenerFactoryProvider.get());
        BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());

        return instance;
    }

  // PaidActivity receives shared fetch, analytics, account and paywall objects.
  private PaidActivity injectPaidActivity(PaidActivity instance) {
    PaidActivity_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
    PaidActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    PaidActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
    PaidActivity_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());
    return instance;
  }

  // The verifier is scoped, so every decorator built here checks paid content through the same
  // object.
  private PaidContentListItemDecorator injectPaidContentListItemDecorator(
      PaidContentListItemDecorator instance) {
    PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(instance, providePaidContentVerifierProvider.get());
    return instance;
  }

  // The fragment gets a new SubscriptionPresenter, built over the same analytics and Paywall
  // singletons that the fragment and other screens use.
  private PaywallBlockFragment injectPaywallBlockFragment(PaywallBlockFragment instance) {
    PaywallBlockFragment_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    PaywallBlockFragment_MembersInjector.injectSubscriptionPresenter(instance, subscriptionPresenter());
    PaywallBlockFragment_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    PaywallBlockFragment_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    PaywallBlockFragment_MembersInjector.injectAccount(instance, providesAccountProvider.get());
    return instance;
  }

  // The onboarding screen gets a new AppSettingsProvider but the shared push manager.
  private PushOnboardingActivity injectPushOnboardingActivity(PushOnboardingActivity instance) {
    PushOnboardingActivity_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
    PushOnboardingActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  // Needs only the shared app configuration.
  private PushRedirectingActivity injectPushRedirectingActivity(PushRedirectingActivity instance) {
    PushRedirectingActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    return instance;
  }

  // Builds a new settings presenter over the shared push manager for each fragment.
  private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
    PushSettingsFragment_MembersInjector.injectPresenter(instance, pushSettingsPresenter());
    return instance;
  }

  // The realm controller gets a remover built with new adapters, a new AppSettingsProvider and the
  // shared analytics.
  private RealmConfigurationController injectRealmConfigurationController(
      RealmConfigurationController instance) {
    RealmConfigurationController_MembersInjector.injectEntitiesRemover(instance, oldEntitiesRemover());
    RealmConfigurationController_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
    RealmConfigurationController_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    return instance;
  }

  // Uses the BaseArticleListActivity injector to set exactly the members
  // injectBaseArticleListActivity sets, with a new EventFactory.
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseArticleListActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    BaseArticleListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    BaseArticleListActivity_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    BaseArticleListActivity_MembersInjector.injectEventFactory(instance, new EventFactory());
    return instance;
  }

  // Like the tag fragment: the ArticleListFragment renderer builder first, then a new search
  // presenter and a new search query mapper.
  private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
    ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
    SearchListFragment_MembersInjector.injectSearchListPresenter(instance, searchListPresenter());
    SearchListFragment_MembersInjector.injectNextToSearchQueryMapper(instance, nextToSearchQueryMapper());
    return instance;
  }

  // Fills ten members. The splash presenter and the app settings are new for the activity and the
  // rest are shared; the splash presenter holds the same application prefetch controller the
  // application received.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenter());
    SplashActivity_MembersInjector.injectSplashBanner(instance, providesSplashBannerProvider.get());
    SplashActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
    SplashActivity_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
    SplashActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    SplashActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    SplashActivity_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    SplashActivity_MembersInjector.injectVersionName(instance, providesVersionNameProvider.get());
    SplashActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    SplashActivity_MembersInjector.injectDeepLinkNavigator(instance, provideDeepLinkNavigatorProvider.get());
    return instance;
  }

  // Sets the base list members first, then the app configuration and a decorator requested from
  // configurationModule.
  private SubcategoryActivity injectSubcategoryActivity(SubcategoryActivity instance) {
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, providesArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    SubcategoryActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    SubcategoryActivity_MembersInjector.injectSubcategoryActivityDecorator(instance, ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory.providesSubcategoryActivityDecorator(configurationModule));
    return instance;
  }

  // Sets the analytics, a decorator from configurationModule, the reporter, the comments helper
  // and the app configuration, all but the decorator being shared.
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    WebViewActivity_MembersInjector.injectDecorator(instance, ConfigurationModule_ProvidesWebActivityDecoratorFactory.providesWebActivityDecorator(configurationModule));
    WebViewActivity_MembersInjector.injectAppEventReporter(instance, provideAppEventReporterProvider.get());
    WebViewActivity_MembersInjector.injectVuukleCommentsFragmentHelper(instance, vuukleCommentsFragmentHelperProvider.get());
    WebViewActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    return instance;
  }

  // Builds the magazine renderer builder from the same seven values, in the same order, that
  // newsListRendererBuilder() passes, including the version name String.
  private Object magazineRendererBuilder() {
    return MagazineRendererBuilder_Factory.newInstance(providesTrackerProvider.get(), providesDateMapperProvider.get(), providesDataRendererFactoryProvider.get(), providesAppConfigurationProvider.get(), providesVersionNameProvider.get(), providePaidContentVerifierProvider.get(), providesCustomSectionRendererFactoryProvider.get());
  }

  // Protected factory method that makes a new decorator on each call from the shared view
  // configuration.
  protected MainActivity.MainActivityDecorator mainActivityDecorator() {
    return MainActivityModule_ProvidesMainActivityDecoratorFactory.providesMainActivityDecorator(providesViewConfigurationProvider.get());
  }

  // Makes a new presenter per MainActivity injection. It gets a new PrefetchUtil from
  // prefetchUtil() but the shared prefetch and fetch controllers.
  private MainPresenter mainPresenter() {
    return MainActivityModule_ProvidesMainPresenterFactory.providesMainPresenter(applicationPrefetchControllerProvider.get(), fetchControllerProvider.get(), prefetchUtil(), providesRemoteConfigurationProvider.get(), providesPostExecutionThreadProvider.get(), providesAppConfigurationProvider.get());
  }

  // Makes a new native ad provider per NewsListFragment from context(), the advertisement config
  // and Account.
  private NativeAdProvider nativeAdProvider() {
    return new NativeAdProvider(context(), providesAdvertisementProvider.get(), providesAccountProvider.get());
  }

  // Constructs a NavigationPresenter with ten arguments and injects two more members. It is called
  // once per MainActivity injection, through appTemplateNavigationPresenter().
  private NavigationPresenter navigationPresenter() {
    return injectNavigationPresenter(NavigationPresenter_Factory.newInstance(context(), fetchControllerProvider.get(), providesOnetAnalyticsProvider.get(), providesAppConfigurationProvider.get(), providesRemoteConfigurationProvider.get(), providesAccountProvider.get(), providesPostExecutionThreadProvider.get(), providesOnetKontoConfigurationProvider.get(), providesCustomNavigationModelsProvider.get(), providesPaywall$paywall_releaseProvider.get()));
  }

  // Makes a new tag presenter over a new GetTagList and a new ObservableUseCase.
  private NewsListFromTagPresenter newsListFromTagPresenter() {
    return new NewsListFromTagPresenter(getTagList(), providesThreadExecutorProvider.get(), providesImageUrlProvider.get(), observableUseCase());
  }

  // Builds a news list presenter with ten arguments, among them both list decorators, then adds
  // the paid content decorator.
  private NewsListPresenter newsListPresenter() {
    return injectNewsListPresenter(NewsListPresenter_Factory.newInstance(fetchControllerProvider.get(), providesImageUrlProvider.get(), observableUseCase(), providesAdvertisementProvider.get(), providesSponsoringBannerProvider.get(), providesListConfigurationProvider.get(), providesOnetAnalyticsProvider.get(), providesAdvertisementListDecoratorProvider.get(), providesNativeAdvertisementListDecoratorProvider.get(), providesDailyneedsConfigurationProvider.get()));
  }

  // Makes a new builder on each call. Its seven inputs are all scoped, so every list fragment's
  // builder wraps the same tracker, mappers and factories.
  private NewsListRendererBuilder newsListRendererBuilder() {
    return new NewsListRendererBuilder(providesTrackerProvider.get(), providesDateMapperProvider.get(), providesDataRendererFactoryProvider.get(), providesAppConfigurationProvider.get(), providesVersionNameProvider.get(), providePaidContentVerifierProvider.get(), providesCustomSectionRendererFactoryProvider.get());
  }

  // The application injection builds every configuration controller. Calling it again builds new
  // controllers but reuses the scoped singletons.
  @Override
  public void inject(AppTemplateApplication application) {
    injectAppTemplateApplication(application);
  }

  // Each call returns a new subcomponent bound to this component. It keeps no state of its own
  // beyond the parent reference.
  @Override
  public MagazineListSubcomponent magazineListSubcomponent() {
    return new MagazineListSubcomponentImpl(appComponent);
  }

  // Exposes the scoped analytics, so callers outside injection see the same instance that the
  // screens get.
  @Override
  public OnetAnalytics onetAnalytics() {
    return providesOnetAnalyticsProvider.get();
  }

  // Returns the scoped Paywall, the same one screens and the ads manager receive.
  @Override
  public Paywall paywall() {
    return providesPaywall$paywall_releaseProvider.get();
  }

  // Returns the scoped paywall account derived from Account.
  @Override
  public PaywallAccount paywallAccount() {
    return providesPaywallAccountProvider.get();
  }

  // Returns the scoped privacy wrapper shared with the splash, main and navigation code.
  @Override
  public PrivacyWrapper privacyWrapper() {
    return privacyWrapperProvider.get();
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(DetailActivity activity) {
    injectDetailActivity(activity);
  }

  @Override
  public void inject(SubcategoryActivity activity) {
    injectSubcategoryActivity(activity);
  }

  // Java picks an inject overload from the argument's static type. A MainActivity passed as a
  // BaseListActivity therefore gets only the four base members, not the MainActivity ones.
  @Override
  public void inject(BaseListActivity activity) {
    injectBaseListActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(PushOnboardingActivity activity) {
    injectPushOnboardingActivity(activity);
  }

  @Override
  public void inject(NewsListFragment fragment) {
    injectNewsListFragment(fragment);
  }

  @Override
  public void inject(MagazineFragment fragment) {
    injectMagazineFragment(fragment);
  }

  @Override
  public void inject(PushSettingsFragment fragment) {
    injectPushSettingsFragment(fragment);
  }

  @Override
  public void inject(PaywallBlockFragment fragment) {
    injectPaywallBlockFragment(fragment);
  }

  @Override
  public void inject(AppTemplatePushReceiver receiver) {
    injectAppTemplatePushReceiver(receiver);
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  @Override
  public void inject(PaidActivity activity) {
    injectPaidActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(ChooseLoginActivity activity) {
    injectChooseLoginActivity(activity);
  }

  @Override
  public void inject(AgreementActivity activity) {
    injectAgreementActivity(activity);
  }

  @Override
  public void inject(PushRedirectingActivity activity) {
    injectPushRedirectingActivity(activity);
  }

  @Override
  public void inject(MainNavigationView view) {
    injectMainNavigationView(view);
  }

  // As with the list activities, a SearchActivity passed under this static type goes here. The
  // SearchActivity overload sets the same four members.
  @Override
  public void inject(BaseArticleListActivity activity) {
    injectBaseArticleListActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(SearchListFragment fragment) {
    injectSearchListFragment(fragment);
  }

  @Override
  public void inject(NewsListFromTagFragment fragment) {
    injectNewsListFromTagFragment(fragment);
  }

  // Creates the mapper without arguments, then injects Moshi from the module.
  private NextToSearchQueryMapper nextToSearchQueryMapper() {
    return injectNextToSearchQueryMapper(NextToSearchQueryMapper_Factory.newInstance());
  }

  private NextToTagQueryMapper nextToTagQueryMapper() {
    return injectNextToTagQueryMapper(NextToTagQueryMapper_Factory.newInstance());
  }

  // Makes a new ObservableUseCase on both executors on each call. This is the
  // sneak.peek.list.internal class, not the apptemplate.internal one the magazine subcomponent
  // builds.
  private ObservableUseCase observableUseCase() {
    return new ObservableUseCase(providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get());
  }

  // Makes a new controller from the scoped OCDN configuration during application injection.
  private OcdnConfigurationController ocdnConfigurationController() {
    return new OcdnConfigurationController(providesOcdnConfigurationProvider.get());
  }

  // Uses new adapter instances and the sneak-peek remover factory's newInstance, separate from
  // oldEntitiesRemoverProvider.
  private OldEntitiesRemover oldEntitiesRemover() {
    return OldEntitiesRemover_Factory.newInstance(new ConfigRemoverAdapter(), new ArticleDetailRemoverAdapter(), OldSneakPeekEntitiesRemover_Factory.newInstance(), new MagazineRemoverAdapter(), new RelatedRemoverAdapter());
  }

  // Makes a new controller from the shared account configuration during application injection.
  private OnetAccountConfigurationController onetAccountConfigurationController() {
    return new OnetAccountConfigurationController(providesOnetKontoConfigurationProvider.get());
  }

  // Creates the decorator without arguments and then injects the shared verifier.
  private PaidContentListItemDecorator paidContentListItemDecorator() {
    return injectPaidContentListItemDecorator(PaidContentListItemDecorator_Factory.newInstance());
  }

  // Makes a new PrefetchUtil for mainPresenter(), separate from prefetchUtilProvider.
  private PrefetchUtil prefetchUtil() {
    return new PrefetchUtil(providesAppConfigurationProvider.get());
  }

  // Makes a new parser per push receiver injection over the shared image URL provider.
  private PushMessageParser pushMessageParser() {
    return new PushMessageParser(providesImageUrlProvider.get());
  }

  // Makes a new notification helper from context(), the app configuration and the shared
  // ApplicationLifecycle.
  private PushNotification pushNotification() {
    return new PushNotification(context(), providesAppConfigurationProvider.get(), applicationLifecycleProvider.get());
  }

  // Makes a new presenter over the shared push manager.
  private PushSettingsPresenter pushSettingsPresenter() {
    return new PushSettingsPresenter(pushManagerProvider.get());
  }

  // Makes the controller from the Application, then injects the remover, the settings and the
  // analytics.
  private RealmConfigurationController realmConfigurationController() {
    return injectRealmConfigurationController(RealmConfigurationController_Factory.newInstance(providesApplicationProvider.get()));
  }

  // Makes a new controller over the shared remote configuration and the thread executor.
  private RemoteConfigurationController remoteConfigurationController() {
    return new RemoteConfigurationController(providesRemoteConfigurationProvider.get(), providesThreadExecutorProvider.get());
  }

  // Makes a new search presenter over a new GetSearchList and a new ObservableUseCase.
  private SearchListPresenter searchListPresenter() {
    return new SearchListPresenter(getSearchList(), providesThreadExecutorProvider.get(), providesImageUrlProvider.get(), observableUseCase());
  }

  // Makes a new presenter around the shared application prefetch controller.
  private SplashPresenter splashPresenter() {
    return new SplashPresenter(applicationPrefetchControllerProvider.get());
  }

  // Makes a new controller over the Application and the thread executor during application
  // injection.
  private SpringbokController springbokController() {
    return new SpringbokController(providesApplicationProvider.get(), providesThreadExecutorProvider.get());
  }

  // Reads the scoped build type. The controller is new for each application injection.
  private StrictModeConfigurationController strictModeConfigurationController() {
    return new StrictModeConfigurationController(providesBuildTypeProvider.get());
  }

  // Makes a new presenter over the shared paywall analytics and Paywall, for DetailActivity and
  // PaywallBlockFragment.
  private SubscriptionPresenter subscriptionPresenter() {
    return new SubscriptionPresenter(paywallAnalyticsProvider.get(), providesPaywall$paywall_releaseProvider.get());
  }

  // Makes a new presenter through the module's toolbar method from the shared toolbar
  // configuration.
  private ToolbarPresenter toolbarPresenter() {
    return MainActivityModule_ProvidesToolbarPresenterFactory.providesToolbarPresenter(providesToolbarConfigurationProvider.get());
  }

  // Collects the two required inputs. build() creates the other six modules itself with
  // no-argument constructors, so those modules cannot be swapped through this builder.
  public static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called, and build() rejects a missing value.
     */
    private AppTemplateApplication application;

    /**
     * Stays null until configurationModule(...) is called, and build() rejects a missing value.
     */
    private ConfigurationModule configurationModule;

    private Builder() {
    }

    @Override
    public Builder application(AppTemplateApplication application) {
      // checkNotNull throws NullPointerException at once for a null argument, so a null never
      // reaches build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder configurationModule(ConfigurationModule configurationModule) {
      // Same immediate null check as application(...).
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called.
      Preconditions.checkBuilderRequirement(application, AppTemplateApplication.class);
      Preconditions.checkBuilderRequirement(configurationModule, ConfigurationModule.class);
      // Each build() yields a new component with its own scoped singletons; two builds give two
      // separate Paywall instances, for example.
      return new DaggerAppComponent(new ApplicationModule(), new AnalyticsModule(), new OnetApiModule(), new NetworkModule(), new PaywallModule(), new RepositoryModule(), configurationModule, new PaidContentModule(), application);
    }
  }

  // Holds the parent and reads its provider fields directly, which Java allows because this is a
  // nested class of DaggerAppComponent.
  public static final class MagazineListSubcomponentImpl implements MagazineListSubcomponent {
    private final MagazineListSubcomponentImpl magazineListSubcomponentImpl = this;

    /**
     * The parent component. Every scoped object this subcomponent hands out comes from the
     * parent's providers.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Private, so only the parent's magazineListSubcomponent() creates instances.
     */
    private MagazineListSubcomponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * Builds the apptemplate.internal ObservableUseCase, a different class from the one the
     * parent's observableUseCase() builds.
     */
    private pl.lordator.android.lib.apptemplate.internal.ObservableUseCase observableUseCase() {
      return new pl.lordator.android.lib.apptemplate.internal.ObservableUseCase(appComponent.providesThreadExecutorProvider.get(), appComponent.providesPostExecutionThreadProvider.get());
    }

    @Override
    public MagazinePresenter magazineListPresenter() {
      return injectMagazinePresenter(MagazinePresenter_Factory.newInstance(appComponent.fetchControllerProvider.get(), appComponent.providesImageUrlProvider.get(), observableUseCase(), appComponent.providesAdvertisementProvider.get(), appComponent.providesSponsoringBannerProvider.get(), appComponent.providesListConfigurationProvider.get(), appComponent.privacyWrapperProvider.get(), appComponent.providesAdvertisementMagazineDecoratorProvider.get(), appComponent.providesDailyneedsConfigurationProvider.get()));
    }

    /**
     * Calls the parent's paidContentListItemDecorator(), so each magazine presenter gets a new
     * decorator that shares the parent's verifier.
     */
    private MagazinePresenter injectMagazinePresenter(MagazinePresenter instance) {
      MagazinePresenter_MembersInjector.injectPaidContentListItemDecorator(instance, appComponent.paidContentListItemDecorator());
      return instance;
    }
  }
}
