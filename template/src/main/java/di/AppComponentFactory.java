/*
 * Builds the app's injection graph on top of the template's DaggerAppComponent and fills the
 * fields of three app screens. Builder.build() creates the component from the application and
 * configuration module the caller supplies, plus fresh instances of the other modules, with
 * BlicAnalyticsModule taking the place of the analytics module. The constructor lets the parent
 * set up its graph, then initializeBlic adds the two app-only providers. The inject methods read
 * both inherited and own providers, so they only work on a fully constructed component.
 */
package di;

import ak.CategorySelectionHost;

import appcomponent.BlicAppComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.appcoral.internal.gdpr.view.BlicGdprSettingsActivity;
import pl.lordator.android.appcoral.internal.gdpr.view.BlicGdprSettingsActivity_MembersInjector;
import pl.lordator.android.appcoral.view.BottomBarPaidActivity;
import pl.lordator.android.appcoral.view.BottomBarPaidActivity_MembersInjector;
import pl.lordator.android.appcoral.view.SubcategoriesActivity;
import pl.lordator.android.appcoral.view.SubcategoriesActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ioc.component.DaggerAppComponent;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityAdapterBuilderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity_MembersInjector;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.lib.api.onet.OnetApiModule;

import zj.BottomNavigationPresenter;
import zj.BottomNavigationPresenter_Factory;
import zj.CategorySelectionHost_Factory;

/**
 * The component of BlicAppComponent: the template's graph (DaggerAppComponent) with the app's
 * own screens' injections and their two bindings.
 */
public final class AppComponentFactory extends DaggerAppComponent implements BlicAppComponent {

  /**
   * Provider of the bottom bar presenter, set in initializeBlic and read by both the subcategory
   * screen and the bottom-bar paid screen injections.
   */
  private Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  /**
   * Provider of the subcategory screen's presenter, set in initializeBlic from the inherited fetch
   * controller provider.
   */
  private Provider<CategorySelectionHost> categorySelectionHostProvider;

  /**
   * Private, so instances come only from Builder.build(), which decides which module instances are
   * passed up to the parent.
   */
  private AppComponentFactory(ApplicationModule applicationModuleParam,
      AnalyticsModule analyticsModuleParam, OnetApiModule onetApiModuleParam,
      NetworkModule networkModuleParam, PaywallModule paywallModuleParam,
      RepositoryModule repositoryModuleParam, ConfigurationModule configurationModuleParam,
      PaidContentModule paidContentModuleParam, AppTemplateApplication applicationParam) {
    super(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
    // Has to follow super(...): initializeBlic reads the inherited fetchControllerProvider, so the
    // parent's constructor must already have built the parent graph.
    initializeBlic();
  }

  /**
   * Callers must set both application and configurationModule on the returned builder before
   * build(), or build() fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initializeBlic() {
    this.bottomNavigationPresenterProvider = BottomNavigationPresenter_Factory.create();
    // The host's factory receives the provider rather than a fetched value, and that provider
    // belongs to the parent graph.
    this.categorySelectionHostProvider = CategorySelectionHost_Factory.create(fetchControllerProvider);
  }

  /**
   * The three public inject methods are the BlicAppComponent entry points; each delegates to a
   * private helper that writes the screen's fields directly through the static setters.
   */
  @Override
  public void inject(SubcategoriesActivity activity) {
    injectSubcategoriesActivity(activity);
  }

  @Override
  public void inject(BottomBarPaidActivity activity) {
    injectBottomBarPaidActivity(activity);
  }

  @Override
  public void inject(BlicGdprSettingsActivity activity) {
    injectBlicGdprSettingsActivity(activity);
  }

  /**
   * Writes the four BaseListActivity fields first, then the screen's own eight, in the same order
   * as SubcategoriesActivity_MembersInjector.injectMembers. providesOnetAnalyticsProvider feeds
   * both the base onetAnalytics field and the screen's own analytics field. Returns the same
   * instance it was given.
   */
  private SubcategoriesActivity injectSubcategoriesActivity(SubcategoriesActivity instance) {
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, providesArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    SubcategoriesActivity_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
    SubcategoriesActivity_MembersInjector.injectPresenter(instance, categorySelectionHostProvider.get());
    // The adapter builder comes from a direct static module call on every injection, not from a
    // provider field.
    SubcategoriesActivity_MembersInjector.injectAdapterBuilder(instance, MainActivityModule_ProvidesMainActivityAdapterBuilderFactory.providesMainActivityAdapterBuilder());
    SubcategoriesActivity_MembersInjector.injectAnalyticsTracker(instance, providesTrackerProvider.get());
    // The view controller comes from the parent's mainActivityDecorator() method, not from a
    // provider field.
    SubcategoriesActivity_MembersInjector.injectViewController(instance, mainActivityDecorator());
    SubcategoriesActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
    // Same provider that supplies the paid screen's navigation presenter in
    // injectBottomBarPaidActivity.
    SubcategoriesActivity_MembersInjector.injectBottomNavigationController(instance, bottomNavigationPresenterProvider.get());
    SubcategoriesActivity_MembersInjector.injectDeepLinkNavigator(instance, provideDeepLinkNavigatorProvider.get());
    return instance;
  }

  /**
   * Same order as BottomBarPaidActivity_MembersInjector.injectMembers: the four PaidActivity
   * fields, then the navigation presenter.
   */
  private BottomBarPaidActivity injectBottomBarPaidActivity(BottomBarPaidActivity instance) {
    PaidActivity_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
    PaidActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    PaidActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
    PaidActivity_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());
    BottomBarPaidActivity_MembersInjector.injectNavigationPresenter(instance, bottomNavigationPresenterProvider.get());
    return instance;
  }

  /**
   * Sets only the privacy wrapper; GdprConsentCallback later calls initLibraries on this field
   * when the user's consent arrives.
   */
  private BlicGdprSettingsActivity injectBlicGdprSettingsActivity(
      BlicGdprSettingsActivity instance) {
    BlicGdprSettingsActivity_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    return instance;
  }

  /**
   * Holds the two values the caller must supply; build() creates every other module itself.
   */
  public static final class Builder implements BlicAppComponent.Builder {
    /**
     * Null until application() is called; build() refuses to proceed while it is null.
     */
    private AppTemplateApplication application;

    /**
     * Null until configurationModule() is called; build() refuses to proceed while it is null.
     */
    private ConfigurationModule configurationModule;

    private Builder() {
    }

    @Override
    public Builder application(AppTemplateApplication application) {
      // checkNotNull fails at once on a null argument, so a null never reaches build(); calling
      // the setter again replaces the earlier value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    @Override
    public BlicAppComponent build() {
      // Fails with an exception naming the missing class if either setter was never called, before
      // any module is created.
      Preconditions.checkBuilderRequirement(application, AppTemplateApplication.class);
      Preconditions.checkBuilderRequirement(configurationModule, ConfigurationModule.class);
      // Passing BlicAnalyticsModule where AnalyticsModule is expected is what routes the graph's
      // OnetAnalytics through the app's override. The other six modules are new default instances
      // on every build() call.
      return new AppComponentFactory(new ApplicationModule(), new BlicAnalyticsModule(), new OnetApiModule(), new NetworkModule(), new PaywallModule(), new RepositoryModule(), configurationModule, new PaidContentModule(), application);
    }
  }
}
