/*
 * Serves as the application base class. onCreate builds the dependency component, fills the
 * @Inject fields from it, then starts each configuration controller in a fixed order and settles
 * the default night mode. The configuration-provider interfaces it implements are answered by
 * handing off to those injected controllers or to AppConfigurationFactory, so every provider
 * method relies on injection having already run. Three controllers are held as Lazy and are only
 * built when their provider method first asks for them. configurationModule is shared state: it is
 * created in onCreate, passed to the component builder, and read again for the dark-theme flag.
 */
package pl.lordator.android.lib.apptemplate;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import dagger.Lazy;

import webview.TemplateConfigurationProvider;
import webview.WebViewConfiguration;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppConfigurationFactory;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateConfigurationProvider;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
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
import pl.lordator.android.lib.apptemplate.internal.AppStart;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.inapp.InAppMessaging;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;
import pl.lordator.android.lib.apptemplate.ioc.component.DaggerAppComponent;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfigurationProvider;
import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfigurationProvider;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfigurationProvider;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.WidgetConfigurationProvider;

/**
 * Abstract, so only a concrete subclass can be instantiated as the application; it inherits the
 * startup sequence and the provider implementations below.
 */
public abstract class AppTemplateApplication extends MultiDexApplication implements
        AppTemplateConfigurationProvider,
        ArticleConfigurationProvider, SneakPeekListConfigurationProvider,
        TemplateConfigurationProvider, WidgetConfigurationProvider,
        OnetAccountConfigurationProvider {

    /**
     * Null until initializeComponent runs. It must be assigned before createAppComponent, which
     * passes it to the component builder. It is later read for isDarkThemeEnabled in onCreate and
     * in createWebViewConfiguration.
     */
    public ConfigurationModule configurationModule;

    @Inject
    public AppTemplateRemoteConfig remoteConfig;

    @Inject
    public StrictModeConfigurationController strictModeConfigurationController;
    /**
     * The controller is only obtained when createSneakPeekListConfiguration first calls get();
     * later calls get the same instance back from the Lazy.
     */
    @Inject
    public Lazy<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazy;
    @Inject
    public ArticleConfigurationController articleConfigurationController;
    @Inject
    public OcdnConfigurationController ocdnConfigurationController;
    @Inject
    public FrescoConfigurationController frescoConfigurationController;
    @Inject
    public RealmConfigurationController realmConfigurationController;
    @Inject
    public AnalyticsConfigurationController analyticsConfigurationController;
    @Inject
    public BranchIoConfigurationController branchIoConfigurationController;
    @Inject
    public AdvertisementConfigurationController advertisementConfigurationController;
    /**
     * Built on the first createWebViewConfiguration call, not during injection.
     */
    @Inject
    public Lazy<WebViewConfigurationController> webViewConfigurationControllerLazy;
    /**
     * Built on the first widgetConfiguration call, not during injection.
     */
    @Inject
    public Lazy<WidgetConfigurationController> widgetConfigurationControllerLazy;
    @Inject
    public RemoteConfigurationController remoteConfigurationController;
    @Inject
    public ApplicationLifecycle applicationLifecycle;
    @Inject
    public SpringbokController springbokController;
    @Inject
    public ApplicationPrefetchController applicationPrefetchController;
    @Inject
    public OnetAnalytics onetAnalytics;
    @Inject
    public OnetAccountConfigurationController onetAccountConfigurationController;
    @Inject
    public AudioPlayerConfigurationController audioPlayerConfigurationController;
    @Inject
    public AdsManager adsManager;


    /**
     * Order matters here. The module must exist before createAppComponent reads it, and the
     * component must be registered with Injector before obtain() can return it to inject this
     * instance.
     */
    private void initializeComponent() {
        configurationModule = new ConfigurationModule(this);
        Injector.initialize(this.createAppComponent());
        Injector.obtain().component().inject(this);
    }

    /**
     * Public and non-final, so a subclass can override it to supply its own component. Whatever it
     * returns is what Injector holds and what injects this class.
     */
    public AppTemplateComponent createAppComponent() {
        return DaggerAppComponent.builder()
                .application(this)
                .configurationModule(this.configurationModule)
                .build();
    }

    /**
     * This and the provider methods below forward to injected fields, so calling one before
     * onCreate has run initializeComponent ends in a NullPointerException on the still-null field.
     */
    @NonNull
    @Override
    public ArticleConfiguration createArticleConfiguration() {
        return articleConfigurationController.createArticleConfiguration();
    }


    @NotNull
    @Override
    public OnetAccountConfiguration createOnetAccountConfiguration() {
        return onetAccountConfigurationController.createOnetAccountConfiguration();
    }

    @NonNull
    @Override
    public SneakPeekListConfiguration createSneakPeekListConfiguration() {
        // The first call constructs the controller through the Lazy, and later calls reuse that
        // same controller.
        return sneakPeekConfigurationControllerLazy.get().createSneakPeekListConfiguration();
    }

    @NonNull
    @Override
    public WebViewConfiguration createWebViewConfiguration() {
        // The dark-theme flag is read from configurationModule on every call rather than stored,
        // so each WebView configuration reflects what the module reports at that moment.
        return webViewConfigurationControllerLazy
                .get()
                .createWebViewConfiguration(configurationModule.isDarkThemeEnabled());
    }

    @NonNull
    @Override
    public OnetAnalytics getAnalytics() {
        return onetAnalytics;
    }

    @Override
    public void onCreate() {
        // AppStart is set up before any injection or controller start. The AppStart.log call at
        // the end of this method marks the point where the whole sequence has finished.
        super.onCreate();
        AppStart.initialize(this, logAppStartTime());
        initializeComponent();

        // The injected controllers already exist at this point, so only their initialize calls
        // happen here, one after another in this order within onCreate.
        branchIoConfigurationController.initialize();
        strictModeConfigurationController.initialize();
        remoteConfigurationController.initialize();
        realmConfigurationController.initialize();
        ocdnConfigurationController.initialize();
        frescoConfigurationController.initialize();
        springbokController.initialize();
        // initializeEventApi is called before initialize on the same controller; keep this pair in
        // this order.
        analyticsConfigurationController.initializeEventApi();
        analyticsConfigurationController.initialize();
        advertisementConfigurationController.initialize();
        audioPlayerConfigurationController.initialize();

        // Only the disabled case is forced. When the flag is false, the default night mode is
        // pinned to MODE_NIGHT_NO; when it is true, the AppCompat default is left untouched.
        if (!configurationModule.isDarkThemeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // Called at every startup on the InAppMessaging singleton, after all controllers above
        // have been initialized.
        InAppMessaging.INSTANCE.stopShowingMessages();
        AppStart.log("App initialized");
    }

    @NonNull
    @Override
    public WidgetConfiguration widgetConfiguration() {
        return widgetConfigurationControllerLazy.get().createWidgetConfiguration();
    }

    /**
     * Passes this application itself, as its ArticleConfigurationProvider, to the static wrapper.
     */
    @Override
    public ArticleViewProvider createArticleViewProvider() {
        return ArticleConfigurationProvider.wrapAsViewProvider(this);
    }

    /**
     * Unlike the methods above, this method and createPushConfiguration go through the static
     * AppConfigurationFactory rather than an injected controller. Both pass this application, and
     * push also passes the caller's settings provider.
     */
    @Override
    public GdprConfiguration createGdprConfiguration() {
        return AppConfigurationFactory.createGdprConfiguration(this);
    }

    @Override
    public PushLibrary createPushConfiguration(PushSettingsProvider provider)
    {
        return AppConfigurationFactory.createPushConfiguration(this,provider);
    }
}
