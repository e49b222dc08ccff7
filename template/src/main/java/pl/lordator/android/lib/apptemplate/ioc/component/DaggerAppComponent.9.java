package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OnetAccountConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.RemoteConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SpringbokController;
import pl.lordator.android.lib.apptemplate.configuration.component.StrictModeConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.internal.push.PushMessageParser;
import pl.lordator.android.lib.apptemplate.internal.push.PushNotification;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesToolbarPresenterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_Factory;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment;
import pl.lordator.android.lib.apptemplate.search.SearchListPresenter;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.AgreementActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.ChooseLoginActivity;
import pl.lordator.android.lib.apptemplate.view.activity.onetaccount.LoginActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper_Factory;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.lib.api.onet.OnetApiModule;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Handed to every subcomponent so it can read this component's provider fields directly; it
   * always refers to this same instance.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<AppTemplateViewConfiguration.ToolbarConfiguration> providesToolbarConfigurationProvider;

  private Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

  private Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> providesOnetKontoConfigurationProvider;

  private Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private Provider<Paywall> providesPaywall$paywall_releaseProvider;

  private Provider<PrivacyWrapper> privacyWrapperProvider;

  private Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private Provider<AppTemplateApplicationConfiguration.AppConfiguration> providesAppConfigurationProvider;

  private Provider<ThreadExecutor> providesThreadExecutorProvider;

  private Provider<PostExecutionThread> providesPostExecutionThreadProvider;

  private Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> providesOcdnConfigurationProvider;

  private Provider<ImageUrlProvider> providesImageUrlProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<PaywallAccount> providesPaywallAccountProvider;

  private Provider<String> providesBuildTypeProvider;

  private Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  private Provider<OnetAnalytics> providesOnetAnalyticsProvider;

  private final ApplicationModule applicationModule;

  private final AppTemplateApplication application;

  private final OnetApiModule onetApiModule;

  private final ConfigurationModule configurationModule;

  /**
   * Each module and the application are kept or passed on once here, so every provider built from
   * them shares those same instances for the life of this component.
   */
  private DaggerAppComponent(ApplicationModule applicationModuleParam, AnalyticsModule analyticsModuleParam, OnetApiModule onetApiModuleParam, NetworkModule networkModuleParam, PaywallModule paywallModuleParam, RepositoryModule repositoryModuleParam, ConfigurationModule configurationModuleParam, PaidContentModule paidContentModuleParam, AppTemplateApplication applicationParam) {
    // These four fields are set before the initialize calls, so they already hold their values
    // whenever those calls or anything they create reads them.
    this.configurationModule = configurationModuleParam;
    this.applicationModule = applicationModuleParam;
    this.application = applicationParam;
    this.onetApiModule = onetApiModuleParam;
    // The three initialize steps run in this fixed order and fill the provider fields; a provider
    // field must be assigned before anything calls get() on it.
    initialize(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
    initialize2(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
    initialize3(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
  }

  @Override
  public void inject(AppTemplateApplication application) {
    injectAppTemplateApplication(application);
  }

  @Override
  public MagazineListSubcomponent magazineListSubcomponent() {
    // Returns a new subcomponent on every call, but all of them share this component's providers.
    return new MagazineListSubcomponentImpl(appComponent);
  }

  @Override
  public OnetAnalytics onetAnalytics() {
    // Each call goes through the provider, so whether the same OnetAnalytics comes back every time
    // depends on how that provider was set up, not on this method.
    return providesOnetAnalyticsProvider.get();
  }

  @Override
  public Paywall paywall() {
    return providesPaywall$paywall_releaseProvider.get();
  }

  @Override
  public PaywallAccount paywallAccount() {
    return providesPaywallAccountProvider.get();
  }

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

  /**
   * Builds a new mapper on each call, then fills its injected members before returning it.
   */
  private NextToSearchQueryMapper nextToSearchQueryMapper() {
    return injectNextToSearchQueryMapper(NextToSearchQueryMapper_Factory.newInstance());
  }

  private NextToTagQueryMapper nextToTagQueryMapper() {
    return injectNextToTagQueryMapper(NextToTagQueryMapper_Factory.newInstance());
  }

  /**
   * Not shared: every caller gets its own use case, while the executor and post-execution thread
   * come from the shared providers.
   */
  private ObservableUseCase observableUseCase() {
    return new ObservableUseCase(providesThreadExecutorProvider.get(), providesPostExecutionThreadProvider.get());
  }

  private OcdnConfigurationController ocdnConfigurationController() {
    return new OcdnConfigurationController(providesOcdnConfigurationProvider.get());
  }

  /**
   * Every call creates new remover adapters; nothing here is kept between calls.
   */
  private OldEntitiesRemover oldEntitiesRemover() {
    return OldEntitiesRemover_Factory.newInstance(new ConfigRemoverAdapter(), new ArticleDetailRemoverAdapter(), OldSneakPeekEntitiesRemover_Factory.newInstance(), new MagazineRemoverAdapter(), new RelatedRemoverAdapter());
  }

  private OnetAccountConfigurationController onetAccountConfigurationController() {
    return new OnetAccountConfigurationController(providesOnetKontoConfigurationProvider.get());
  }

  /**
   * A new decorator with its members already injected on each call; the magazine presenter also
   * relies on this method.
   */
  private PaidContentListItemDecorator paidContentListItemDecorator() {
    return injectPaidContentListItemDecorator(PaidContentListItemDecorator_Factory.newInstance());
  }

  private PrefetchUtil prefetchUtil() {
    return new PrefetchUtil(providesAppConfigurationProvider.get());
  }

  private PushMessageParser pushMessageParser() {
    return new PushMessageParser(providesImageUrlProvider.get());
  }

  /**
   * The notification is new per call, but the context, configuration and lifecycle it receives
   * come from this component.
   */
  private PushNotification pushNotification() {
    return new PushNotification(context(), providesAppConfigurationProvider.get(), applicationLifecycleProvider.get());
  }

  private PushSettingsPresenter pushSettingsPresenter() {
    return new PushSettingsPresenter(pushManagerProvider.get());
  }

  private RealmConfigurationController realmConfigurationController() {
    // The application from the provider goes to the factory first, and member injection runs only
    // after the instance exists.
    return injectRealmConfigurationController(RealmConfigurationController_Factory.newInstance(providesApplicationProvider.get()));
  }

  private RemoteConfigurationController remoteConfigurationController() {
    return new RemoteConfigurationController(providesRemoteConfigurationProvider.get(), providesThreadExecutorProvider.get());
  }

  private SearchListPresenter searchListPresenter() {
    // getSearchList() runs and observableUseCase() builds a new use case each time a presenter is
    // made, so presenters never share a use case.
    return new SearchListPresenter(getSearchList(), providesThreadExecutorProvider.get(), providesImageUrlProvider.get(), observableUseCase());
  }

  private SplashPresenter splashPresenter() {
    return new SplashPresenter(applicationPrefetchControllerProvider.get());
  }

  private SpringbokController springbokController() {
    return new SpringbokController(providesApplicationProvider.get(), providesThreadExecutorProvider.get());
  }

  private StrictModeConfigurationController strictModeConfigurationController() {
    return new StrictModeConfigurationController(providesBuildTypeProvider.get());
  }

  private SubscriptionPresenter subscriptionPresenter() {
    return new SubscriptionPresenter(paywallAnalyticsProvider.get(), providesPaywall$paywall_releaseProvider.get());
  }

  private ToolbarPresenter toolbarPresenter() {
    // Calls the module's static provides method, so no MainActivityModule instance is needed here.
    return MainActivityModule_ProvidesToolbarPresenterFactory.providesToolbarPresenter(providesToolbarConfigurationProvider.get());
  }

  /**
   * Collects the two inputs that have no default; every other module is created inside build().
   */
  public static final class Builder implements AppComponent.Builder {
    private AppTemplateApplication application;

    private ConfigurationModule configurationModule;

    /**
     * Private, so a Builder can only be created from inside this class.
     */
    private Builder() {
    }

    @Override
    public Builder application(AppTemplateApplication application) {
      // A null application fails right here instead of at build time; calling this again replaces
      // the earlier value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder configurationModule(ConfigurationModule configurationModule) {
      // A null module is rejected right away, the same as for the application.
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    /**
     * Each build creates fresh module instances, so two components built from the same Builder
     * share only the application and the configuration module.
     */
    @Override
    public AppComponent build() {
      // build() throws IllegalStateException if either required input was never set.
      Preconditions.checkBuilderRequirement(application, AppTemplateApplication.class);
      Preconditions.checkBuilderRequirement(configurationModule, ConfigurationModule.class);
      return new DaggerAppComponent(new ApplicationModule(), new AnalyticsModule(), new OnetApiModule(), new NetworkModule(), new PaywallModule(), new RepositoryModule(), configurationModule, new PaidContentModule(), application);
    }
  }

  /**
   * Has no providers of its own and reaches every dependency through the parent component it
   * holds.
   */
  public static final class MagazineListSubcomponentImpl implements MagazineListSubcomponent {
    private final MagazineListSubcomponentImpl magazineListSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MagazineListSubcomponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * This is a different ObservableUseCase type from the one imported at the top, which is why
     * the full name is used; it is created anew on each call.
     */
    private pl.lordator.android.lib.apptemplate.internal.ObservableUseCase observableUseCase() {
      return new pl.lordator.android.lib.apptemplate.internal.ObservableUseCase(appComponent.providesThreadExecutorProvider.get(), appComponent.providesPostExecutionThreadProvider.get());
    }

    @Override
    public MagazinePresenter magazineListPresenter() {
      // Every call makes a new presenter: the constructor gets the parent's providers plus a new
      // use case, then member injection runs.
      return injectMagazinePresenter(MagazinePresenter_Factory.newInstance(appComponent.fetchControllerProvider.get(), appComponent.providesImageUrlProvider.get(), observableUseCase(), appComponent.providesAdvertisementProvider.get(), appComponent.providesSponsoringBannerProvider.get(), appComponent.providesListConfigurationProvider.get(), appComponent.privacyWrapperProvider.get(), appComponent.providesAdvertisementMagazineDecoratorProvider.get(), appComponent.providesDailyneedsConfigurationProvider.get()));
    }

    /**
     * Runs after construction, so the decorator is not available inside the MagazinePresenter
     * constructor.
     */
    private MagazinePresenter injectMagazinePresenter(MagazinePresenter instance) {
      // The decorator is new for each presenter, taken from the parent component.
      MagazinePresenter_MembersInjector.injectPaidContentListItemDecorator(instance, appComponent.paidContentListItemDecorator());
      return instance;
    }
  }
}
