/*
 * Builds NavigationPresenter instances for Dagger, as an implementation of its Factory. It holds
 * one Provider per dependency, and get() reads each provider anew on every call. get() first runs
 * the constructor with ten of the values, then sets privacyWrapper and deepLinkNavigator through
 * the members injector. Code inside the presenter's constructor therefore cannot use those two
 * fields.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;

import java.util.List;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  /**
   * Each field holds one provider and is passed through unchanged. Ten feed the constructor and
   * two feed member injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FetchController> fetchControllerProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<Account> accountProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider;

  private final Provider<List<CustomNavigationModel>> customNavigationModelsProvider;

  private final Provider<Paywall> paywallProvider;

  private final Provider<PrivacyWrapper> privacyWrapperProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  public NavigationPresenter_Factory(Provider<Context> contextProvider,
      Provider<FetchController> fetchControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<Account> accountProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider,
      Provider<List<CustomNavigationModel>> customNavigationModelsProvider,
      Provider<Paywall> paywallProvider, Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.fetchControllerProvider = fetchControllerProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.accountProvider = accountProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.onetKontoConfigurationProvider = onetKontoConfigurationProvider;
    this.customNavigationModelsProvider = customNavigationModelsProvider;
    this.paywallProvider = paywallProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
  }

  @Override
  public NavigationPresenter get() {
    // The constructor arguments are read in the same order as the presenter's constructor
    // parameters. The custom navigation list comes from its provider as is, so it may be null.
    NavigationPresenter instance = newInstance(contextProvider.get(), fetchControllerProvider.get(), onetAnalyticsProvider.get(), appConfigurationProvider.get(), remoteConfigurationProvider.get(), accountProvider.get(), postExecutionThreadProvider.get(), onetKontoConfigurationProvider.get(), customNavigationModelsProvider.get(), paywallProvider.get());
    // Field injection happens after construction. The constructor has already registered the
    // presenter as the account's login callback before these fields are set.
    NavigationPresenter_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
    NavigationPresenter_MembersInjector.injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
    return instance;
  }

  /**
   * Static helper that only wraps the given providers in a new factory, so no dependency is read
   * at this point.
   */
  public static NavigationPresenter_Factory create(Provider<Context> contextProvider,
      Provider<FetchController> fetchControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<Account> accountProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider,
      Provider<List<CustomNavigationModel>> customNavigationModelsProvider,
      Provider<Paywall> paywallProvider, Provider<PrivacyWrapper> privacyWrapperProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider) {
    return new NavigationPresenter_Factory(contextProvider, fetchControllerProvider, onetAnalyticsProvider, appConfigurationProvider, remoteConfigurationProvider, accountProvider, postExecutionThreadProvider, onetKontoConfigurationProvider, customNavigationModelsProvider, paywallProvider, privacyWrapperProvider, deepLinkNavigatorProvider);
  }

  /**
   * Calls the constructor directly, without the two member injections. A presenter built this way
   * needs privacyWrapper and deepLinkNavigator set before a config arrives.
   */
  public static NavigationPresenter newInstance(Context context, FetchController fetchController,
      OnetAnalytics onetAnalytics, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      RemoteConfiguration remoteConfiguration, Account account,
      PostExecutionThread postExecutionThread,
      AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration,
      List<CustomNavigationModel> customNavigationModels, Paywall paywall) {
    return new NavigationPresenter(context, fetchController, onetAnalytics, appConfiguration, remoteConfiguration, account, postExecutionThread, onetKontoConfiguration, customNavigationModels, paywall);
  }
}
