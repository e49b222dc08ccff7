package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvidesOnetAnalyticsFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesApplicationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesContextFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPianoLibConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPostExecutionThreadFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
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
import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor;
import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor_Factory;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper_Factory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.PublicationIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.CellsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RangeEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StyleEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.PermanentStore_Factory;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager_Factory;
import pl.lordator.android.lib.paywall.bundle.BundleClient;
import pl.lordator.android.lib.paywall.bundle.BundleClient_Factory;
import pl.lordator.android.lib.paywall.composer.ComposerExecutor;
import pl.lordator.android.lib.paywall.conversion.ConversionClient;
import pl.lordator.android.lib.paywall.conversion.ConversionClient_Factory;
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor;
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor_Factory;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor_Factory;
import pl.lordator.android.lib.paywall.data.repository.ComposerRepository;
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository;
import pl.lordator.android.lib.paywall.data.repository.LogRepository;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;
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
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;
import pl.lordator.android.lib.paywall.preferences.ConversionPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;
import pl.lordator.android.lib.paywall.price.PaymentConfigProvider;
import pl.lordator.android.lib.paywall.price.PaymentConfigProvider_Factory;
import pl.lordator.android.lib.paywall.price.PaymentConfig_Factory;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder_Factory;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater_Factory;
import pl.lordator.android.lib.paywall.price.SubscriptionStatus_Factory;
import pl.lordator.android.lib.paywall.price.TermsClient_Factory;
import pl.lordator.android.lib.paywall.subscription.LogConversion;
import pl.lordator.android.lib.paywall.subscription.LogConversion_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionAcknowledgeExecutor_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionBuyer_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor_Factory;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcFactoryFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcQueryMapperFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesMoshiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetApiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetRetrofitFactory;

import retrofit2.Retrofit;

/**
 * Component holding one Provider per binding. initialize() wires them, and nothing is built there:
 * objects are only created on the first get() of a provider. Fields wrapped in DoubleCheck hold
 * one shared instance for the component's lifetime. Unwrapped factories build a new object on
 * every get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The AppTemplateApplication instance passed in. Not the same field as
   * providesApplicationProvider, which holds the Application returned by ApplicationModule. Both
   * are passed on below, so check which one a new consumer needs.
   */
  private Provider<AppTemplateApplication> applicationProvider;

  private Provider<GdprConfiguration> providesGdprProvider;

  private Provider<PrivacyWrapper> privacyWrapperProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

  private Provider<Context> providesContextProvider;

  private Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> providesOnetKontoConfigurationProvider;

  private Provider<Account> providesAccountProvider;

  private Provider<AppTemplateRemoteConfig> providesAtRemoteConfigProvider;

  /**
   * This and providesVersionNameProvider are both Provider<String>. Swapping them in a create(...)
   * call would still compile, so only the field name keeps the build type and the version name
   * apart.
   */
  private Provider<String> providesBuildTypeProvider;

  private Provider<EnvironmentInterceptor> environmentInterceptorProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<OnetAnalytics> providesOnetAnalyticsProvider;

  private Provider<ConversionPreferences> providesConversionPreferences$paywall_releaseProvider;

  private Provider<PaywallAccount> providesPaywallAccountProvider;

  private Provider<PianoApiClient> providesPianoApiClient$paywall_releaseProvider;

  private Provider<BundleClient> bundleClientProvider;

  private Provider<PaymentConfigProvider> paymentConfigProvider;

  /**
   * paymentConfigProvider already holds the PaymentConfigProvider binding. This field holds
   * PaymentConfig itself. Keep the two apart when passing them on.
   */
  private Provider<PaymentConfig> paymentConfigProvider2;

  private Provider<ConversionClient> conversionClientProvider;

  private Provider<ConversionExecutor> conversionExecutorProvider;

  private Provider<ConversionRepository> providesConversionRepository$paywall_releaseProvider;

  private Provider<AccessStatusApi> providesAccessStatusApi$paywall_releaseProvider;

  private Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider;

  private Provider<StateInfo> providesAccountInfo$paywall_releaseProvider;

  private Provider<ConversionLogExecutor> conversionLogExecutorProvider;

  private Provider<LogRepository> providesLogRepository$paywall_releaseProvider;

  private Provider<LogUseCase> providesLogUseCase$paywall_releaseProvider;

  private Provider<LogConversion> logConversionProvider;

  private Provider<PriceUrlAdder> priceUrlAdderProvider;

  private Provider<ComposerExecutor> providesComposerExecutor$paywall_releaseProvider;

  private Provider<ComposerRepository> providesComposerRepository$paywall_releaseProvider;

  private Provider<ComposerUseCase> providesComposerUseCase$paywall_releaseProvider;

  private Provider<Paywall> providesPaywall$paywall_releaseProvider;

  private Provider<ImageUrlProvider> providesImageUrlProvider;

  private Provider<AppTemplateAdvertisementConfiguration.Advertisement> providesAdvertisementProvider;

  private Provider<AppTemplateAnalyticsConfiguration.Gemius> providesGemiusProvider;

  private Provider<String> providesVersionNameProvider;

  private Provider<AppTemplateAnalyticsConfiguration.AppEventApi> providesEventsApiProvider;

  private Provider<OnetApiConfig> providesOnetApiConfigProvider;

  private Provider<ImageDomainMapper> imageDomainMapperProvider;

  private Provider<ListDomainMapper> listDomainMapperProvider;

  private Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  private Provider<ConfigDomainMapper> configDomainMapperProvider;

  private Provider<MagazineDomainMapper> magazineDomainMapperProvider;

  private Provider<OldEntitiesRemover> oldEntitiesRemoverProvider;

  private Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<JsonRpcQueryMapper> providesJsonRpcQueryMapperProvider;

  private Provider<JsonRpcConverterFactory> providesJsonRpcFactoryProvider;

  private Provider<Retrofit> providesOnetRetrofitProvider;

  private Provider<OnetApi> providesOnetApiProvider;

  private Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider;

  private Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

  private Provider<ConfigMapper> configMapperProvider;

  private Provider<AnswerEntityMapper> answerEntityMapperProvider;

  private Provider<BlockEntityMapper> blockEntityMapperProvider;

  private Provider<ChoiceEntityMapper> choiceEntityMapperProvider;

  private Provider<ContentEntityMapper> contentEntityMapperProvider;

  private Provider<ConfigEntityMapper> configEntityMapperProvider;

  private Provider<ImageEntityMapper> imageEntityMapperProvider;

  private Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  private Provider<FlagsEntityMapper> flagsEntityMapperProvider;

  private Provider<ExplanationEntityMapper> explanationEntityMapperProvider;

  /**
   * Each create(...) call captures the value a field holds at that moment. So a provider must be
   * assigned before any line that passes it on. Reading a field before its assignment hands null
   * to the factory instead of a provider. Moving a line above one of its inputs breaks the graph.
   */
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
    // GDPR configuration is read once and cached. The privacy wrapper on the next line depends on
    // it, so this line must come first.
    this.providesGdprProvider = DoubleCheck.provider(ConfigurationModule_ProvidesGdprFactory.create(configurationModuleParam));
    this.privacyWrapperProvider = DoubleCheck.provider(PrivacyWrapper_Factory.create(this.providesGdprProvider));
    // Wraps the given application so that every get() returns that same object, which is why no
    // DoubleCheck is needed. Dagger's InstanceFactory rejects a null instance, so applicationParam
    // must be non-null.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam, this.applicationProvider));
    this.providesAppConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAppConfigurationFactory.create(configurationModuleParam));
    // Unscoped, so the module method runs again on every get(). Several consumers below are
    // cached, so each of them reads the context only once, when it is built.
    this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam, this.applicationProvider);
    this.providesOnetKontoConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesOnetKontoConfigurationFactory.create(configurationModuleParam));
    // Account needs Application, app configuration and Onet Konto configuration. All three are
    // assigned on the lines above.
    this.providesAccountProvider = DoubleCheck.provider(ApplicationModule_ProvidesAccountFactory.create(applicationModuleParam, this.providesApplicationProvider, this.providesAppConfigurationProvider, this.providesOnetKontoConfigurationProvider));
    this.providesAtRemoteConfigProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAtRemoteConfigFactory.create(configurationModuleParam, this.providesContextProvider, this.providesAccountProvider));
    this.providesBuildTypeProvider = DoubleCheck.provider(ConfigurationModule_ProvidesBuildTypeFactory.create(configurationModuleParam));
    // Needs app configuration, the AT remote config and the build type. These come from three
    // different modules' providers, all assigned above.
    this.providesRemoteConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesRemoteConfigurationFactory.create(configurationModuleParam, this.providesAppConfigurationProvider, this.providesAtRemoteConfigProvider, this.providesBuildTypeProvider));
    // Unscoped, but its only consumer here is the cached OkHttpClient. So in practice one
    // interceptor is built, when that client is first requested.
    this.environmentInterceptorProvider = EnvironmentInterceptor_Factory.create(this.providesRemoteConfigurationProvider);
    // One OkHttpClient for the whole component. The analytics, the sneak peek controller and the
    // Onet Retrofit all reuse it, so client-wide settings reach all three.
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, this.providesApplicationProvider, this.environmentInterceptorProvider));
    // One JobExecutor for the component. The thread executor below wraps it, and every use case in
    // this method is given that single thread executor.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.providesThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvidesThreadExecutorFactory.create(this.jobExecutorProvider));
    this.providesOnetAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesOnetAnalyticsFactory.create(analyticsModuleParam, this.providesOkHttpClientProvider, this.providesThreadExecutorProvider, this.applicationProvider, this.providesAppConfigurationProvider));
    // Cached connection. The price updater, verifier, subscription info and buyer are all handed
    // this same instance.
    this.subscriptionConnectionProvider = DoubleCheck.provider(SubscriptionConnection_Factory.create(this.providesContextProvider));
    this.providesPianoConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesPianoConfigurationFactory.create(configurationModuleParam));
    this.providesPianoLibConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvidesPianoLibConfigurationFactory.create(applicationModuleParam, this.providesPianoConfigurationProvider));
    this.providesConversionPreferences$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory.create(paywallModuleParam, this.providesContextProvider));
    // Needs the conversion preferences assigned just above. Preferences are cached, and most
    // paywall classes below share this one instance.
    this.providesPreferences$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesPreferences$paywall_releaseFactory.create(paywallModuleParam, this.providesContextProvider, this.providesPianoLibConfigurationProvider, this.providesConversionPreferences$paywall_releaseProvider));
    this.providesPaywallAccountProvider = DoubleCheck.provider(ApplicationModule_ProvidesPaywallAccountFactory.create(applicationModuleParam, this.providesAccountProvider));
    this.providesPianoApiClient$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory.create(paywallModuleParam, this.providesPianoLibConfigurationProvider));
    this.termsClientProvider = TermsClient_Factory.create(this.providesPianoApiClient$paywall_releaseProvider);
    this.bundleClientProvider = BundleClient_Factory.create(this.providesPianoApiClient$paywall_releaseProvider);
    // Terms repository and use case are unscoped. Each PaymentConfig that is built gets its own
    // chain down to the Piano client. The Piano client itself is cached and shared.
    this.providesTermsRepository$paywall_releaseProvider = PaywallModule_ProvidesTermsRepository$paywall_releaseFactory.create(paywallModuleParam, this.termsClientProvider, this.bundleClientProvider);
    this.providesTermsUseCase$paywall_releaseProvider = PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesTermsRepository$paywall_releaseProvider, this.providesThreadExecutorProvider);
    this.subscriptionPriceUpdaterProvider = SubscriptionPriceUpdater_Factory.create(this.subscriptionConnectionProvider, this.providesPreferences$paywall_releaseProvider);
    this.providesPlayPriceUpdateExecutor$paywall_releaseProvider = PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory.create(paywallModuleParam, this.subscriptionPriceUpdaterProvider);
    this.providesPriceRepository$paywall_releaseProvider = PaywallModule_ProvidesPriceRepository$paywall_releaseFactory.create(paywallModuleParam, this.providesPlayPriceUpdateExecutor$paywall_releaseProvider);
    this.providesUpdatePriceUseCase$paywall_releaseProvider = PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesPriceRepository$paywall_releaseProvider, this.providesThreadExecutorProvider);
    this.paymentConfigProvider = PaymentConfigProvider_Factory.create(this.providesPreferences$paywall_releaseProvider, this.providesPianoLibConfigurationProvider);
    // PaymentConfig is unscoped. Account info, the composer executor and each subscription
    // verifier each get a separate PaymentConfig instance.
    this.paymentConfigProvider2 = PaymentConfig_Factory.create(this.providesTermsUseCase$paywall_releaseProvider, this.providesUpdatePriceUseCase$paywall_releaseProvider, this.providesPreferences$paywall_releaseProvider, this.paymentConfigProvider);
    // Verifier is unscoped. The conversion executor and the composer executor each get their own
    // verifier, and with it their own PaymentConfig.
    this.subscriptionVerifierProvider = SubscriptionVerifier_Factory.create(this.subscriptionConnectionProvider, this.providesPreferences$paywall_releaseProvider, this.paymentConfigProvider2);
    this.conversionClientProvider = ConversionClient_Factory.create(this.providesPianoApiClient$paywall_releaseProvider, this.providesPaywallAccountProvider, this.providesPianoLibConfigurationProvider, this.providesPreferences$paywall_releaseProvider);
    this.conversionExecutorProvider = ConversionExecutor_Factory.create(this.providesThreadExecutorProvider, this.subscriptionVerifierProvider, this.conversionClientProvider);
    this.providesConversionRepository$paywall_releaseProvider = PaywallModule_ProvidesConversionRepository$paywall_releaseFactory.create(paywallModuleParam, this.conversionExecutorProvider);
    // The acknowledge executor factory is created inline and not stored, so every SubscriptionInfo
    // gets a new one. Within this method only the cached play repository reads this provider, so
    // it is built once.
    this.subscriptionInfoProvider = SubscriptionInfo_Factory.create(this.subscriptionConnectionProvider, this.providesPreferences$paywall_releaseProvider, SubscriptionAcknowledgeExecutor_Factory.create(), this.providesPaywallAccountProvider, this.providesConversionRepository$paywall_releaseProvider, this.providesThreadExecutorProvider);
    this.providesSubscriptionStatusPlayRepository$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory.create(paywallModuleParam, this.subscriptionInfoProvider));
    this.providesSubscriptionStatusPlayUseCase$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesSubscriptionStatusPlayRepository$paywall_releaseProvider, this.providesThreadExecutorProvider));
    // Access status API needs the Piano lib configuration and the paywall account. Both are
    // cached, so it shares them with the rest of the paywall.
    this.providesAccessStatusApi$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory.create(paywallModuleParam, this.providesPianoLibConfigurationProvider, this.providesPaywallAccountProvider));
    this.subscriptionStatusProvider = SubscriptionStatus_Factory.create(this.providesAccessStatusApi$paywall_releaseProvider);
    this.providesSubscriptionStatusRepository$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory.create(paywallModuleParam, this.subscriptionStatusProvider));
    this.providesSubscriptionStatusUseCase$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesSubscriptionStatusRepository$paywall_releaseProvider, this.providesThreadExecutorProvider));
    this.firebaseUserPropertyManagerProvider = FirebaseUserPropertyManager_Factory.create(this.providesContextProvider, this.providesPaywallAccountProvider, this.providesPianoLibConfigurationProvider, this.providesPreferences$paywall_releaseProvider);
    // Account info is cached and depends on both status use cases, the firebase manager and
    // PaymentConfig. All of these must be assigned above. The subscription executor and the
    // Paywall below share this one StateInfo.
    this.providesAccountInfo$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesAccountInfo$paywall_releaseFactory.create(paywallModuleParam, this.providesSubscriptionStatusPlayUseCase$paywall_releaseProvider, this.providesSubscriptionStatusUseCase$paywall_releaseProvider, this.providesPaywallAccountProvider, this.providesPreferences$paywall_releaseProvider, this.providesPianoLibConfigurationProvider, this.paymentConfigProvider2, this.firebaseUserPropertyManagerProvider));
    this.conversionLogExecutorProvider = ConversionLogExecutor_Factory.create(this.providesPianoApiClient$paywall_releaseProvider);
    this.providesLogRepository$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesLogRepository$paywall_releaseFactory.create(paywallModuleParam, this.conversionLogExecutorProvider));
    this.providesLogUseCase$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesLogUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesLogRepository$paywall_releaseProvider, this.providesThreadExecutorProvider));
    // LogConversion is unscoped, but the log use case and repository it uses are cached. So every
    // buyer logs through the same use case.
    this.logConversionProvider = LogConversion_Factory.create(this.providesLogUseCase$paywall_releaseProvider);
    this.subscriptionBuyerProvider = SubscriptionBuyer_Factory.create(this.subscriptionConnectionProvider, this.logConversionProvider, this.providesPianoLibConfigurationProvider);
    // Takes the cached account info, so a purchase and the Paywall see the same StateInfo.
    this.subscriptionExecutorProvider = SubscriptionExecutor_Factory.create(this.subscriptionBuyerProvider, this.providesAccountInfo$paywall_releaseProvider);
    this.providesSubscriptionRepository$paywall_releaseProvider = PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory.create(paywallModuleParam, this.subscriptionExecutorProvider);
    this.providesSubscriptionUseCase$paywall_releaseProvider = PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesSubscriptionRepository$paywall_releaseProvider, this.providesThreadExecutorProvider);
    this.priceUrlAdderProvider = PriceUrlAdder_Factory.create(this.providesPreferences$paywall_releaseProvider);
    // Eight positional inputs to the composer executor. They must match the order of the factory's
    // create(...) parameters. Preferences and PaymentConfig appear here as well as further down
    // the chain, and the two PaymentConfig uses are separate instances.
    this.providesComposerExecutor$paywall_releaseProvider = PaywallModule_ProvidesComposerExecutor$paywall_releaseFactory.create(paywallModuleParam, this.providesContextProvider, this.providesPianoLibConfigurationProvider, this.subscriptionVerifierProvider, this.providesPaywallAccountProvider, this.priceUrlAdderProvider, this.paymentConfigProvider2, this.providesPreferences$paywall_releaseProvider);
    this.providesComposerRepository$paywall_releaseProvider = PaywallModule_ProvidesComposerRepository$paywall_releaseFactory.create(paywallModuleParam, this.providesComposerExecutor$paywall_releaseProvider, this.providesPreferences$paywall_releaseProvider);
    this.providesComposerUseCase$paywall_releaseProvider = PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory.create(paywallModuleParam, this.providesComposerRepository$paywall_releaseProvider, this.providesThreadExecutorProvider);
    // Paywall is cached. Its subscription and composer use cases are unscoped, so each of them is
    // built once, for this single Paywall.
    this.providesPaywall$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesPaywall$paywall_releaseFactory.create(paywallModuleParam, this.providesAccountInfo$paywall_releaseProvider, this.providesSubscriptionUseCase$paywall_releaseProvider, this.providesComposerUseCase$paywall_releaseProvider));
    this.uiExecutorProvider = DoubleCheck.provider(UiExecutor_Factory.create());
    // Post-execution thread wraps a single cached UI executor, just as the thread executor wraps
    // the single JobExecutor.
    this.providesPostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidesPostExecutionThreadFactory.create(this.uiExecutorProvider));
    // The OCDN URL provider factory is passed straight in without a field. It is only used to
    // build this cached ImageUrlProvider.
    this.providesImageUrlProvider = DoubleCheck.provider(ApplicationModule_ProvidesImageUrlProviderFactory.create(OcdnUrlProvider_Factory.create()));
    this.providesAdvertisementProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementFactory.create(configurationModuleParam));
    this.providesPlayerProvider = DoubleCheck.provider(ConfigurationModule_ProvidesPlayerFactory.create(configurationModuleParam));
    this.providesGemiusProvider = DoubleCheck.provider(ConfigurationModule_ProvidesGemiusFactory.create(configurationModuleParam));
    this.providesVersionNameProvider = DoubleCheck.provider(ConfigurationModule_ProvidesVersionNameFactory.create(configurationModuleParam));
    this.providesEventsApiProvider = DoubleCheck.provider(ConfigurationModule_ProvidesEventsApiFactory.create(configurationModuleParam));
    // Sneak peek controller is unscoped, so every get() builds a new controller. Its twelve inputs
    // are positional and must match the factory's parameter order. Most of them are cached, so
    // different controllers share the same analytics, HTTP client and configuration objects.
    this.sneakPeekConfigurationControllerProvider = SneakPeekConfigurationController_Factory.create(this.providesThreadExecutorProvider, this.providesPostExecutionThreadProvider, this.providesImageUrlProvider, this.providesOnetAnalyticsProvider, this.providesAdvertisementProvider, this.providesPlayerProvider, this.providesGemiusProvider, this.providesAppConfigurationProvider, this.privacyWrapperProvider, this.providesOkHttpClientProvider, this.providesVersionNameProvider, this.providesEventsApiProvider);
    // Unscoped, so the module method runs again for the Onet Retrofit and for the cloud data
    // store.
    this.providesOnetApiConfigProvider = ConfigurationModule_ProvidesOnetApiConfigFactory.create(configurationModuleParam);
    this.imageDomainMapperProvider = ImageDomainMapper_Factory.create(PublicationIdDomainMapper_Factory.create());
    // List domain mapper is cached. Every sneak peek domain mapper built below shares this one
    // instance.
    this.listDomainMapperProvider = DoubleCheck.provider(ListDomainMapper_Factory.create());
    this.sneakPeekDomainMapperProvider = SneakPeekDomainMapper_Factory.create(this.imageDomainMapperProvider, this.listDomainMapperProvider);
    // SneakPeekDomainMapper is unscoped. The category mapper and the sneak peek list mapper each
    // get their own. Each also gets a fresh NextQuery mapper factory.
    this.categoryDomainMapperProvider = CategoryDomainMapper_Factory.create(NextQueryDomainMapper_Factory.create(), this.sneakPeekDomainMapperProvider);
    this.configDomainMapperProvider = ConfigDomainMapper_Factory.create(this.categoryDomainMapperProvider, LinksDomainMapper_Factory.create());
    this.magazineDomainMapperProvider = MagazineDomainMapper_Factory.create(this.categoryDomainMapperProvider);
    this.sneakPeekListDomainMapperProvider = SneakPeekListDomainMapper_Factory.create(this.sneakPeekDomainMapperProvider, NextQueryDomainMapper_Factory.create());
    // Remover and its adapters are unscoped. Its only consumer here is the cached disk store, so
    // it is built once.
    this.oldEntitiesRemoverProvider = OldEntitiesRemover_Factory.create(ConfigRemoverAdapter_Factory.create(), ArticleDetailRemoverAdapter_Factory.create(), OldSneakPeekEntitiesRemover_Factory.create(), MagazineRemoverAdapter_Factory.create(), RelatedRemoverAdapter_Factory.create());
    // Disk store is cached. Its config, magazine and sneak peek list mappers must all be assigned
    // above this line.
    this.diskOnetDataStoreProvider = DoubleCheck.provider(DiskOnetDataStore_Factory.create(this.configDomainMapperProvider, this.magazineDomainMapperProvider, this.sneakPeekListDomainMapperProvider, NewsOfTheDayDomainMapper_Factory.create(), RegionDomainMapper_Factory.create(), this.oldEntitiesRemoverProvider, ArticleIdDomainMapper_Factory.create()));
    this.providesRetrofitBuilderProvider = NetworkModule_ProvidesRetrofitBuilderFactory.create(networkModuleParam);
    // Moshi is unscoped, so the query mapper, the JSON-RPC converter factory, the cloud store and
    // the flags mapper each call the module method separately.
    this.providesMoshiProvider = OnetApiModule_ProvidesMoshiFactory.create(onetApiModuleParam);
    this.providesJsonRpcQueryMapperProvider = OnetApiModule_ProvidesJsonRpcQueryMapperFactory.create(onetApiModuleParam, this.providesMoshiProvider);
    // Assignment order here follows dependencies: Moshi, then the query mapper, then the converter
    // factory, then Retrofit, then OnetApi.
    this.providesJsonRpcFactoryProvider = OnetApiModule_ProvidesJsonRpcFactoryFactory.create(onetApiModuleParam, this.providesMoshiProvider, this.providesJsonRpcQueryMapperProvider);
    // The Onet Retrofit is built on the shared cached OkHttpClient and the Retrofit builder from
    // NetworkModule.
    this.providesOnetRetrofitProvider = OnetApiModule_ProvidesOnetRetrofitFactory.create(onetApiModuleParam, this.providesRetrofitBuilderProvider, this.providesOkHttpClientProvider, this.providesOnetApiConfigProvider, this.providesJsonRpcFactoryProvider);
    this.providesOnetApiProvider = OnetApiModule_ProvidesOnetApiFactory.create(onetApiModuleParam, this.providesOnetRetrofitProvider);
    this.newsOfTheDayMapperProvider = NewsOfTheDayMapper_Factory.create(NewsOfTheDayEntityMapper_Factory.create(), NewsOfTheDayDomainMapper_Factory.create());
    this.regionMapperProvider = RegionMapper_Factory.create(RegionEntityMapper_Factory.create(), RegionDomainMapper_Factory.create());
    // Cloud store is cached. The unscoped OnetApi, Retrofit, region and news-of-the-day mappers
    // are therefore built once, when this store is first requested.
    this.cloudOnetDataStoreProvider = DoubleCheck.provider(CloudOnetDataStore_Factory.create(
        this.providesOnetApiProvider, this.providesOnetApiConfigProvider, PermanentStore_Factory.create(),
        this.newsOfTheDayMapperProvider, this.regionMapperProvider, this.providesMoshiProvider));
    // Config mapper combines the entity mapper with the config domain mapper defined above. Both
    // feed one ConfigMapper, so the domain mapper must already be assigned.
    this.configEntityMapperProvider = ConfigEntityMapper_Factory.create(CategoryEntityMapper_Factory.create(), PromotedLinkEntityMapper_Factory.create());
    this.configMapperProvider = ConfigMapper_Factory.create(this.configEntityMapperProvider, this.configDomainMapperProvider);
    this.imageEntityMapperProvider = ImageEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create());
    this.rowsEntityMapperProvider = RowsEntityMapper_Factory.create(CellsEntityMapper_Factory.create());
    this.blockEntityMapperProvider = BlockEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create(), this.imageEntityMapperProvider, StyleEntityMapper_Factory.create(), ListEntityMapper_Factory.create(), UuidEntityMapper_Factory.create(), this.rowsEntityMapperProvider);
    this.contentEntityMapperProvider = ContentEntityMapper_Factory.create(this.blockEntityMapperProvider);
    this.copyrightEntityMapperProvider = CopyrightEntityMapper_Factory.create(this.imageEntityMapperProvider);
    // Flags mapper is the only article entity mapper that takes Moshi. It receives its own call to
    // the unscoped Moshi provider.
    this.flagsEntityMapperProvider = FlagsEntityMapper_Factory.create(this.providesMoshiProvider);
    this.explanationEntityMapperProvider = ExplanationEntityMapper_Factory.create(this.blockEntityMapperProvider);
    this.choiceEntityMapperProvider = ChoiceEntityMapper_Factory.create(this.blockEntityMapperProvider);
    // The question mapper needs the explanation and choice mappers, so those two lines must stay
    // above it. It also takes its own block mapper.
    this.questionEntityMapperProvider = QuestionEntityMapper_Factory.create(this.explanationEntityMapperProvider, this.choiceEntityMapperProvider, this.blockEntityMapperProvider);
    this.answerEntityMapperProvider = AnswerEntityMapper_Factory.create(this.blockEntityMapperProvider, RangeEntityMapper_Factory.create());
    // The quiz mapper needs both the question and answer mappers, so it stays last in this chain.
    this.quizEntityMapperProvider = QuizEntityMapper_Factory.create(this.questionEntityMapperProvider, this.answerEntityMapperProvider);
  }
}
