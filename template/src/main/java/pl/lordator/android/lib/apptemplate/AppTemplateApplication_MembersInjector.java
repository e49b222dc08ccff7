/*
 * Copies dependencies from providers into the public @Inject fields of an AppTemplateApplication.
 * It is built once with twenty providers, one per field, and injectMembers takes a value from each
 * and writes it through a matching static inject method. Seventeen fields receive the object
 * returned by get() at injection time. The three Lazy fields instead receive a DoubleCheck
 * wrapper, so their controllers are built only on first use. Assignments run in the fields'
 * declaration order, which is also the order in which the eager providers are asked for their
 * objects.
 */
package pl.lordator.android.lib.apptemplate;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.component.AdvertisementConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.BranchIoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OnetAccountConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RemoteConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SpringbokController;
import pl.lordator.android.lib.apptemplate.configuration.component.StrictModeConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WebViewConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;

/**
 * Implements dagger's MembersInjector for the application class. It is final and holds only final
 * fields, so once built it has no changing state and can inject any number of instances.
 */
public final class AppTemplateApplication_MembersInjector implements MembersInjector<AppTemplateApplication> {
  /**
   * Each provider field is named after its target field with a Provider suffix. The three ending
   * in LazyProvider feed Lazy fields; they are kept as plain providers and wrapped only at
   * injection time.
   */
  private final Provider<AppTemplateRemoteConfig> remoteConfigProvider;

  private final Provider<StrictModeConfigurationController> strictModeConfigurationControllerProvider;

  /**
   * Never called directly here. injectMembers wraps it with DoubleCheck.lazy, so its get() first
   * runs when the application calls sneakPeekConfigurationControllerLazy.get().
   */
  private final Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazyProvider;

  private final Provider<ArticleConfigurationController> articleConfigurationControllerProvider;

  private final Provider<OcdnConfigurationController> ocdnConfigurationControllerProvider;

  private final Provider<FrescoConfigurationController> frescoConfigurationControllerProvider;

  private final Provider<RealmConfigurationController> realmConfigurationControllerProvider;

  private final Provider<AnalyticsConfigurationController> analyticsConfigurationControllerProvider;

  private final Provider<BranchIoConfigurationController> branchIoConfigurationControllerProvider;

  private final Provider<AdvertisementConfigurationController> advertisementConfigurationControllerProvider;

  /**
   * Like the sneak-peek provider, this one and the widget provider below are turned into Lazy
   * values instead of being resolved during injection.
   */
  private final Provider<WebViewConfigurationController> webViewConfigurationControllerLazyProvider;

  private final Provider<WidgetConfigurationController> widgetConfigurationControllerLazyProvider;

  private final Provider<RemoteConfigurationController> remoteConfigurationControllerProvider;

  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<SpringbokController> springbokControllerProvider;

  private final Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<OnetAccountConfigurationController> onetAccountConfigurationControllerProvider;

  private final Provider<AudioPlayerConfigurationController> audioPlayerConfigurationControllerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * Stores the providers without calling any of them, so nothing is built until injectMembers
   * runs. The twenty parameters all have different Provider types, so passing two in swapped
   * positions fails to compile rather than wiring the wrong object.
   */
  public AppTemplateApplication_MembersInjector(
      Provider<AppTemplateRemoteConfig> remoteConfigProvider,
      Provider<StrictModeConfigurationController> strictModeConfigurationControllerProvider,
      Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazyProvider,
      Provider<ArticleConfigurationController> articleConfigurationControllerProvider,
      Provider<OcdnConfigurationController> ocdnConfigurationControllerProvider,
      Provider<FrescoConfigurationController> frescoConfigurationControllerProvider,
      Provider<RealmConfigurationController> realmConfigurationControllerProvider,
      Provider<AnalyticsConfigurationController> analyticsConfigurationControllerProvider,
      Provider<BranchIoConfigurationController> branchIoConfigurationControllerProvider,
      Provider<AdvertisementConfigurationController> advertisementConfigurationControllerProvider,
      Provider<WebViewConfigurationController> webViewConfigurationControllerLazyProvider,
      Provider<WidgetConfigurationController> widgetConfigurationControllerLazyProvider,
      Provider<RemoteConfigurationController> remoteConfigurationControllerProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<SpringbokController> springbokControllerProvider,
      Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<OnetAccountConfigurationController> onetAccountConfigurationControllerProvider,
      Provider<AudioPlayerConfigurationController> audioPlayerConfigurationControllerProvider,
      Provider<AdsManager> adsManagerProvider) {
    // Plain assignment with no null check. A null provider is accepted here and would only cause
    // trouble once injectMembers uses it.
    this.remoteConfigProvider = remoteConfigProvider;
    this.strictModeConfigurationControllerProvider = strictModeConfigurationControllerProvider;
    this.sneakPeekConfigurationControllerLazyProvider = sneakPeekConfigurationControllerLazyProvider;
    this.articleConfigurationControllerProvider = articleConfigurationControllerProvider;
    this.ocdnConfigurationControllerProvider = ocdnConfigurationControllerProvider;
    this.frescoConfigurationControllerProvider = frescoConfigurationControllerProvider;
    this.realmConfigurationControllerProvider = realmConfigurationControllerProvider;
    this.analyticsConfigurationControllerProvider = analyticsConfigurationControllerProvider;
    this.branchIoConfigurationControllerProvider = branchIoConfigurationControllerProvider;
    this.advertisementConfigurationControllerProvider = advertisementConfigurationControllerProvider;
    this.webViewConfigurationControllerLazyProvider = webViewConfigurationControllerLazyProvider;
    this.widgetConfigurationControllerLazyProvider = widgetConfigurationControllerLazyProvider;
    this.remoteConfigurationControllerProvider = remoteConfigurationControllerProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.springbokControllerProvider = springbokControllerProvider;
    this.applicationPrefetchControllerProvider = applicationPrefetchControllerProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.onetAccountConfigurationControllerProvider = onetAccountConfigurationControllerProvider;
    this.audioPlayerConfigurationControllerProvider = audioPlayerConfigurationControllerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  /**
   * Static factory that forwards the same twenty providers, in the same order, to the constructor.
   * Its callers see only the MembersInjector interface, not this concrete class.
   */
  public static MembersInjector<AppTemplateApplication> create(
      Provider<AppTemplateRemoteConfig> remoteConfigProvider,
      Provider<StrictModeConfigurationController> strictModeConfigurationControllerProvider,
      Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazyProvider,
      Provider<ArticleConfigurationController> articleConfigurationControllerProvider,
      Provider<OcdnConfigurationController> ocdnConfigurationControllerProvider,
      Provider<FrescoConfigurationController> frescoConfigurationControllerProvider,
      Provider<RealmConfigurationController> realmConfigurationControllerProvider,
      Provider<AnalyticsConfigurationController> analyticsConfigurationControllerProvider,
      Provider<BranchIoConfigurationController> branchIoConfigurationControllerProvider,
      Provider<AdvertisementConfigurationController> advertisementConfigurationControllerProvider,
      Provider<WebViewConfigurationController> webViewConfigurationControllerLazyProvider,
      Provider<WidgetConfigurationController> widgetConfigurationControllerLazyProvider,
      Provider<RemoteConfigurationController> remoteConfigurationControllerProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<SpringbokController> springbokControllerProvider,
      Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<OnetAccountConfigurationController> onetAccountConfigurationControllerProvider,
      Provider<AudioPlayerConfigurationController> audioPlayerConfigurationControllerProvider,
      Provider<AdsManager> adsManagerProvider) {
    // The argument order must match the constructor's parameter list exactly.
    return new AppTemplateApplication_MembersInjector(remoteConfigProvider, strictModeConfigurationControllerProvider, sneakPeekConfigurationControllerLazyProvider, articleConfigurationControllerProvider, ocdnConfigurationControllerProvider, frescoConfigurationControllerProvider, realmConfigurationControllerProvider, analyticsConfigurationControllerProvider, branchIoConfigurationControllerProvider, advertisementConfigurationControllerProvider, webViewConfigurationControllerLazyProvider, widgetConfigurationControllerLazyProvider, remoteConfigurationControllerProvider, applicationLifecycleProvider, springbokControllerProvider, applicationPrefetchControllerProvider, onetAnalyticsProvider, onetAccountConfigurationControllerProvider, audioPlayerConfigurationControllerProvider, adsManagerProvider);
  }

  /**
   * Each eager line calls get() on its provider now, so any object construction behind those
   * providers happens during this call, in the order listed. Whether a get() builds a new object
   * or returns a shared one depends on how that provider was bound. Values already present in the
   * instance's fields are overwritten.
   */
  @Override
  public void injectMembers(AppTemplateApplication instance) {
    // This is the first of the seventeen eager lookups, so remoteConfig is resolved before any of
    // the controller providers.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectStrictModeConfigurationController(instance, strictModeConfigurationControllerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, caches the result and
    // hands back that same object on every later get(). It uses double-checked locking, so
    // concurrent first calls still produce a single instance.
    injectSneakPeekConfigurationControllerLazy(instance, DoubleCheck.lazy(sneakPeekConfigurationControllerLazyProvider));
    injectArticleConfigurationController(instance, articleConfigurationControllerProvider.get());
    injectOcdnConfigurationController(instance, ocdnConfigurationControllerProvider.get());
    injectFrescoConfigurationController(instance, frescoConfigurationControllerProvider.get());
    injectRealmConfigurationController(instance, realmConfigurationControllerProvider.get());
    injectAnalyticsConfigurationController(instance, analyticsConfigurationControllerProvider.get());
    injectBranchIoConfigurationController(instance, branchIoConfigurationControllerProvider.get());
    injectAdvertisementConfigurationController(instance, advertisementConfigurationControllerProvider.get());
    // These two controllers are left untouched during injection. They are first built inside
    // createWebViewConfiguration and widgetConfiguration on the application.
    injectWebViewConfigurationControllerLazy(instance, DoubleCheck.lazy(webViewConfigurationControllerLazyProvider));
    injectWidgetConfigurationControllerLazy(instance, DoubleCheck.lazy(widgetConfigurationControllerLazyProvider));
    injectRemoteConfigurationController(instance, remoteConfigurationControllerProvider.get());
    injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    injectSpringbokController(instance, springbokControllerProvider.get());
    injectApplicationPrefetchController(instance, applicationPrefetchControllerProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectOnetAccountConfigurationController(instance, onetAccountConfigurationControllerProvider.get());
    injectAudioPlayerConfigurationController(instance, audioPlayerConfigurationControllerProvider.get());
    // After this last assignment every @Inject field of the instance holds what its provider or
    // Lazy wrapper supplied. onCreate relies on that before it calls the controllers' initialize
    // methods.
    injectAdsManager(instance, adsManagerProvider.get());
  }

  /**
   * Each static inject method writes one field directly, with no checks, so a null argument leaves
   * that field null. Because it assigns the application's fields directly, those fields must stay
   * visible to this package; narrowing their access breaks this class.
   */
  public static void injectRemoteConfig(AppTemplateApplication instance,
      AppTemplateRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectStrictModeConfigurationController(AppTemplateApplication instance,
      StrictModeConfigurationController strictModeConfigurationController) {
    instance.strictModeConfigurationController = strictModeConfigurationController;
  }

  /**
   * Stores the Lazy wrapper itself, not a controller. The application's field must therefore stay
   * typed Lazy<SneakPeekConfigurationController> for this assignment to compile.
   */
  public static void injectSneakPeekConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazy) {
    instance.sneakPeekConfigurationControllerLazy = sneakPeekConfigurationControllerLazy;
  }

  public static void injectArticleConfigurationController(AppTemplateApplication instance,
      ArticleConfigurationController articleConfigurationController) {
    instance.articleConfigurationController = articleConfigurationController;
  }

  public static void injectOcdnConfigurationController(AppTemplateApplication instance,
      OcdnConfigurationController ocdnConfigurationController) {
    instance.ocdnConfigurationController = ocdnConfigurationController;
  }

  public static void injectFrescoConfigurationController(AppTemplateApplication instance,
      FrescoConfigurationController frescoConfigurationController) {
    instance.frescoConfigurationController = frescoConfigurationController;
  }

  public static void injectRealmConfigurationController(AppTemplateApplication instance,
      RealmConfigurationController realmConfigurationController) {
    instance.realmConfigurationController = realmConfigurationController;
  }

  public static void injectAnalyticsConfigurationController(AppTemplateApplication instance,
      AnalyticsConfigurationController analyticsConfigurationController) {
    instance.analyticsConfigurationController = analyticsConfigurationController;
  }

  public static void injectBranchIoConfigurationController(AppTemplateApplication instance,
      BranchIoConfigurationController branchIoConfigurationController) {
    instance.branchIoConfigurationController = branchIoConfigurationController;
  }

  public static void injectAdvertisementConfigurationController(AppTemplateApplication instance,
      AdvertisementConfigurationController advertisementConfigurationController) {
    instance.advertisementConfigurationController = advertisementConfigurationController;
  }

  /**
   * Stores the wrapper, so the WebView controller is created only when the application first calls
   * get() on it.
   */
  public static void injectWebViewConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<WebViewConfigurationController> webViewConfigurationControllerLazy) {
    instance.webViewConfigurationControllerLazy = webViewConfigurationControllerLazy;
  }

  /**
   * Same as above for the widget controller: the field receives the Lazy, and the controller is
   * created on the first get().
   */
  public static void injectWidgetConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<WidgetConfigurationController> widgetConfigurationControllerLazy) {
    instance.widgetConfigurationControllerLazy = widgetConfigurationControllerLazy;
  }

  public static void injectRemoteConfigurationController(AppTemplateApplication instance,
      RemoteConfigurationController remoteConfigurationController) {
    instance.remoteConfigurationController = remoteConfigurationController;
  }

  public static void injectApplicationLifecycle(AppTemplateApplication instance,
      ApplicationLifecycle applicationLifecycle) {
    instance.applicationLifecycle = applicationLifecycle;
  }

  public static void injectSpringbokController(AppTemplateApplication instance,
      SpringbokController springbokController) {
    instance.springbokController = springbokController;
  }

  public static void injectApplicationPrefetchController(AppTemplateApplication instance,
      ApplicationPrefetchController applicationPrefetchController) {
    instance.applicationPrefetchController = applicationPrefetchController;
  }

  public static void injectOnetAnalytics(AppTemplateApplication instance,
      OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectOnetAccountConfigurationController(AppTemplateApplication instance,
      OnetAccountConfigurationController onetAccountConfigurationController) {
    instance.onetAccountConfigurationController = onetAccountConfigurationController;
  }

  public static void injectAudioPlayerConfigurationController(AppTemplateApplication instance,
      AudioPlayerConfigurationController audioPlayerConfigurationController) {
    instance.audioPlayerConfigurationController = audioPlayerConfigurationController;
  }

  public static void injectAdsManager(AppTemplateApplication instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
