/*
 * Dagger module that reads the app's configuration objects from the application once, in its
 * constructor, and hands them to the dependency graph. The constructor asks the application for
 * its application, advertisement, analytics and view configuration groups, plus GDPR and push
 * settings, and stores each piece in a final field. Null view-level pieces are replaced with
 * defaults by the private get helpers at the bottom. Most @Provides methods return one of those
 * fields under @Singleton scope, so the graph shares one instance, while a few unscoped ones build
 * a fresh object or call the view configuration again on each injection. Several providers take
 * this module's own bindings as parameters, so Dagger resolves them in dependency order, for
 * example DateMapper before ArticleDateMapper and Advertisement before the three advertisement
 * list providers.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProviderKt;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateRemoteConfig;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.mapper.DefaultDateMapper;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.AdvertisementMagazineAdder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.AdvertisementListAdder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdvertisementListAdder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.lib.api.onet.OnetApiConfig;

/**
 * Holds global configuration of the application
 */
@Module
public class ConfigurationModule {
    public static final String ADVERTISEMENT_LIST_PROVIDER = "advertisementListProvider";
    public static final String NATIVE_ADVERTISEMENT_LIST_PROVIDER = "nativeAdvertisementListProvider";
    public static final String ADVERTISEMENT_MAGAZINE_PROVIDER = "advertisementMagazineProvider";
    public static final String DECORATION_ITEM_LIST = "itemDecorationList";
    public static final String DECORATION_ITEM_NAVIGATION = "itemDecorationNavigation";
    public static final String BUILD_TYPE = "buildType";
    public static final String VERSION_NAME = "versionName";

    /**
     * Both strings are read from the application configuration and exposed as named String
     * bindings; versionName is also copied into each OnetApiConfig as the app version.
     */
    private final @NonNull
    String buildType;
    private final @NonNull
    String versionName;

    private final @NonNull
    AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    private final @NonNull
    AppTemplateApplicationConfiguration.ApiConfiguration apiConfiguration;
    private final @NonNull
    AppTemplateApplicationConfiguration.OcdnConfiguration ocdnConfiguration;
    private final @NonNull
    AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration;
    private final @NonNull
    AppTemplateApplicationConfiguration.OnetKontoConfiguration onetkontoConfiguration;
    /**
     * Holds the list exactly as the application returned it, possibly null; only
     * providesCustomNavigationModels turns null into an empty list.
     */
    private final @Nullable
    List<CustomNavigationModel> customNavigationModels;
    private final @NonNull
    FacebookConfiguration facebook;
    private final @NonNull
    VuukleConfiguration vuukle;
    private final @NonNull
    ListElementsInjectionConfiguration dailyneedsConfiguration;

    private final @NonNull
    AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    private final @NonNull
    GdprConfiguration gdprConfiguration;
    private final @NonNull
    AppTemplateAdvertisementConfiguration.Player player;
    private final @NonNull
    AppTemplateAdvertisementConfiguration.SponsoringBanner sponsoringBanner;
    private final @NonNull
    AppTemplateAdvertisementConfiguration.SplashBanner splashBanner;

    private final @NonNull
    AppTemplateAnalyticsConfiguration.Gemius gemius;
    private final @NonNull
    AppTemplateAnalyticsConfiguration.AppEventApi appEventApi;

    private final @NonNull
    AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration;
    private final @NonNull
    AppTemplateViewConfiguration.AboutConfiguration aboutConfiguration;
    private final @NonNull
    ViewOrderProvider viewOrderProvider;
    private final @NonNull
    ListStyle listStyle;
    private final @NonNull
    AppTemplateViewConfiguration.DateMappers dateMappers;
    private final @NonNull AppTemplateViewConfiguration.Social social;
    private final @NonNull
    AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod;
    private final @NonNull AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactory;
    private final @NonNull AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactory;
    private final @NonNull AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory;
    private final @NonNull AppTemplateViewConfiguration.ListConfiguration listConfiguration;
    private final @Nullable
    RecyclerView.ItemDecoration listDecoration;
    private final @Nullable RecyclerView.ItemDecoration navigationListDecoration;
    private final @Nullable PushSettingsProvider pushSettingsProvider;
    private final @NonNull
    PushLibrary pushLibrary;
    private final @NonNull
    DataRendererFactory dataRendererFactory;
    private final @NonNull
    CustomSectionRendererFactory customSectionRendererFactory;
    private final @NonNull
    MetaRendererFactory metaRendererFactory;
    /**
     * Kept as a field, unlike the other configuration groups, because several unscoped providers
     * call its create methods again on each injection.
     */
    private final @NonNull AppTemplateViewConfiguration viewConfiguration;
    private final @NonNull
    ArticleConfiguration.ArticleMapper articleMapper;

    /**
     * Each application factory method called here runs once per module instance, and the singleton
     * providers below reuse the stored results instead of calling the application again.
     */
    public ConfigurationModule(final @NonNull AppTemplateApplication application) {
        final AppTemplateApplicationConfiguration libraryConfiguration = application.createApplicationConfiguration();
        final AppTemplateAdvertisementConfiguration advertisementConfiguration = application.createAdvertisementConfiguration();
        final AppTemplateAnalyticsConfiguration analyticsConfiguration = application.createAnalyticsConfiguration();
        // Assigned first because every view-level field further down is read from it.
        viewConfiguration = application.createViewConfiguration();

        buildType = libraryConfiguration.getBuildType();
        versionName = libraryConfiguration.getVersionName();
        appConfiguration = libraryConfiguration.createAppConfiguration();
        apiConfiguration = libraryConfiguration.createApiConfiguration();
        ocdnConfiguration = libraryConfiguration.createOcdnConfiguration();
        pianoConfiguration = libraryConfiguration.createPianoConfiguration();
        onetkontoConfiguration = libraryConfiguration.createOnetKontoConfiguration();
        // Uses the base context here, while the push settings fallback below gets the application
        // context.
        customNavigationModels = libraryConfiguration.createCustomNavigation(application.getBaseContext());

        facebook = libraryConfiguration.createFacebookConfiguration();
        vuukle = libraryConfiguration.createVuukleConfiguration();
        dailyneedsConfiguration = libraryConfiguration.createListElementsInjectionConfiguration();

        advertisement = advertisementConfiguration.createAdvertisement();
        // GDPR settings come from the application itself, not from the advertisement
        // configuration, though they sit among the advertisement fields.
        gdprConfiguration = application.createGdprConfiguration();
        player = advertisementConfiguration.createPlayer();
        sponsoringBanner = advertisementConfiguration.createSponsoringBanner();
        splashBanner = advertisementConfiguration.createSplashBanner();

        gemius = analyticsConfiguration.createGemius();
        appEventApi = analyticsConfiguration.createAppEventApi();

        // Relies on appConfiguration having been assigned above, since that value is handed to the
        // view configuration to build the order provider.
        viewOrderProvider = getViewOrderProvider(viewConfiguration.createViewOrderProvider(this.appConfiguration));
        // Each null result from the view configuration is swapped for a default by the matching
        // private helper, so these fields stay non-null; for example a null ListStyle becomes a
        // ListStyle built by its builder with nothing set.
        listStyle = getListStyle(viewConfiguration.createListStyle());
        social = getSocial(viewConfiguration.createSocial());
        extraButtonMethod = getExtraButtonMethod(viewConfiguration.createExtraButtonMethod());
        listArticleOpenerFactory = getArticleOpenerFactory(viewConfiguration.createListArticleOpenerFactory());
        relatedArticleOpenerFactory = getRelatedArticleOpenerFactory(viewConfiguration.createRelatedArticleOpenerFactory());
        articleFilterFactory = getArticleFilterFactory(viewConfiguration.createArticleFilterFactory());
        listConfiguration = getListConfiguration(viewConfiguration.createListConfiguration());
        dataRendererFactory = getDataRendererFactory(viewConfiguration.createDataRendererFactory());
        customSectionRendererFactory = getCustomSectionRendererFactory(viewConfiguration.createCustomSectionRendererFactory());
        metaRendererFactory = getMetaRendererFactory(viewConfiguration.createMetaRendererFactory());
        articleMapper = getArticleMapper(viewConfiguration.createArticleMapper());
        toolbarConfiguration = getToolbarConfiguration(viewConfiguration.createToolbarConfiguration());
        aboutConfiguration = getAboutConfiguration(viewConfiguration.createAboutConfiguration());
        dateMappers = getDateMappers(viewConfiguration.createDateMappers());
        // Unlike the fields above, the two decorations get no fallback and may stay null.
        listDecoration = viewConfiguration.createListItemDecorator();
        navigationListDecoration = viewConfiguration.createNavigationListItemDecorator();
        // Must stay before the push library line, which passes this resolved, non-null provider to
        // createPushConfiguration.
        pushSettingsProvider = getPushSettingsProvider(application.getApplicationContext(),
                    viewConfiguration.createPushSettingsProvider());
        pushLibrary = application.createPushConfiguration(pushSettingsProvider);
    }

    /**
     * Plain accessor rather than a binding, so it can be called on the module object directly,
     * before any component is built.
     */
    public boolean isDarkThemeEnabled() {
        return appConfiguration.isDarkThemeEnabled();
    }

    @Provides
    @Singleton
    public AppTemplateAnalyticsConfiguration.AppEventApi providesEventsApi() {
        // Singleton bindings like this one return the object created in the constructor, so every
        // injection site shares one instance and the application's factory method is not called
        // again.
        return this.appEventApi;
    }

    @Provides
    @Singleton
    public List<CustomNavigationModel> providesCustomNavigationModels() {
        // A null or empty list is replaced by a new ArrayList; a non-empty list is returned as the
        // same instance, not copied. With @Singleton the component calls this once, so all
        // injection sites share the result.
        return customNavigationModels == null || customNavigationModels.isEmpty() ? new ArrayList<>() : customNavigationModels;
    }

    @Provides
    public WebViewActivity.WebActivityDecorator providesWebActivityDecorator() {
        // Unscoped, so createWebActivityDecorator runs again on every injection; a null result
        // becomes WebActivityDecorator.EMPTY.
        final WebViewActivity.WebActivityDecorator webActivityDecorator = viewConfiguration.createWebActivityDecorator();
        return (webActivityDecorator == null) ? WebViewActivity.WebActivityDecorator.EMPTY : webActivityDecorator;
    }

    @Provides
    public SubcategoryActivity.SubcategoryActivityDecorator providesSubcategoryActivityDecorator() {
        // Unscoped like the web decorator: the view configuration is asked anew on each injection
        // and null falls back to SubcategoryActivityDecorator.EMPTY.
        return getSubcategoryActivityDecorator(viewConfiguration.createSubcategoryActivityDecorator());
    }

    @Provides
    public DetailActivity.DetailActivityDecorator providesDetailActivityDecorator() {
        // Unscoped as well; a null from the view configuration falls back to
        // DetailActivityDecorator.EMPTY on each injection.
        return getDetailActivityDecorator(viewConfiguration.createDetailActivityDecorator());
    }

    @Provides
    @Named(DECORATION_ITEM_LIST)
    @Nullable
    public RecyclerView.ItemDecoration provideListDecoration() {
        // Returns the stored value, which may be null; Dagger accepts a null provision only
        // because the method is @Nullable, and the injection site must be @Nullable too.
        return listDecoration;
    }

    @Provides
    @Named(DECORATION_ITEM_NAVIGATION)
    @Nullable
    public RecyclerView.ItemDecoration provideNavigationListDecoration() {
        // Same nullable rule as the list decoration, under the navigation name.
        return navigationListDecoration;
    }

    @Provides
    public PushSettingsProvider providePushSettingsProvider() {
        // Unscoped but returns the same field each time, so every injection gets the provider
        // instance that was also passed to createPushConfiguration.
        return pushSettingsProvider;
    }

    @Provides
    public OnetApiConfig providesOnetApiConfig() {
        // Unscoped: each injection gets a new OnetApiConfig. URL and app name come from the API
        // configuration, while the version is the versionName read from the application
        // configuration.
        OnetApiConfig onetApiConfig = new OnetApiConfig();
        onetApiConfig.setUrl(apiConfiguration.getUrl());
        onetApiConfig.setAppName(apiConfiguration.getAppName());
        onetApiConfig.setAppVersion(versionName);
        return onetApiConfig;
    }

    @Provides
    @Singleton
    public AppTemplateRemoteConfig providesAtRemoteConfig(final @NonNull Context context,
                                                          final @NonNull Account account) {
        // Context and Account are resolved by the component rather than by a method of this class;
        // @Singleton keeps one remote config per component.
        return new AppTemplateRemoteConfig(context, account);
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration providesViewConfiguration() {
        // Exposes the whole view configuration, so consumers can call its create methods
        // themselves.
        return viewConfiguration;
    }


    @Provides
    @Singleton
    public AppTemplateAnalyticsConfiguration.Gemius providesGemius() {
        return gemius;
    }

    @Provides
    @Singleton
    public FacebookConfiguration providesFacebook() {
        return facebook;
    }

    @Provides
    @Singleton
    public VuukleConfiguration providesVuukle() {
        return vuukle;
    }

    @Provides
    @Singleton
    public GdprConfiguration providesGdpr() { return gdprConfiguration; }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ToolbarConfiguration providesToolbarConfiguration() {
        return toolbarConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.AboutConfiguration providesAboutConfiguration() {
        return aboutConfiguration;
    }

    @Provides
    @Singleton
    public ViewOrderProvider providesViewOrderProvider() {
        return viewOrderProvider;
    }

    @Provides
    @Singleton
    public ListStyle providesListStyle() {
        return listStyle;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.Social providesSocial() {
        return social;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.DateMappers providesDateMappers() {
        return dateMappers;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ExtraButtonMethod providesExtraButtonMethod() {
        return extraButtonMethod;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ListArticleOpenerFactory providesArticleOpenerFactory() {
        return listArticleOpenerFactory;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.RelatedArticleOpenerFactory providesRelatedArticleOpenerFactory() {
        return relatedArticleOpenerFactory;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ArticleFilterFactory providesArticleFilterFactory() {
        return articleFilterFactory;
    }

    @Provides
    @Singleton
    public AppTemplateViewConfiguration.ListConfiguration providesListConfiguration() {
        return listConfiguration;
    }

    @Provides
    @Singleton
    public DataRendererFactory providesDataRendererFactory() {
        return dataRendererFactory;
    }

    @Provides
    @Singleton
    public CustomSectionRendererFactory providesCustomSectionRendererFactory() {
        return customSectionRendererFactory;
    }

    @Provides
    @Singleton
    public MetaRendererFactory providesMetaRendererFactory() {
        return metaRendererFactory;
    }

    @Provides
    @Singleton
    public ArticleConfiguration.ArticleMapper providesArticleMapper() {
        return articleMapper;
    }

    @Provides
    @Singleton
    public PushLibrary providesPushLibrary() {
        return pushLibrary;
    }

    @Provides
    @Singleton
    public AppTemplateAdvertisementConfiguration.Player providesPlayer() {
        return this.player;
    }

    @Provides
    @Singleton
    public DateMapper providesDateMapper(@NonNull Context appContext,
                                         @NonNull AppTemplateViewConfiguration.DateMappers dateMappers) {
        DateMapper mapper;
        // Uses the application's mapper when DateMappers carries one; otherwise builds a
        // DefaultDateMapper with a pattern of date, time and numeric zone offset. The DateMappers
        // argument is this module's own binding, which is never null because getDateMappers
        // substitutes a builder-made instance.
        if (dateMappers.getDateMapper() != null) {
            mapper = dateMappers.getDateMapper();
        } else {
            mapper = new DefaultDateMapper(appContext, "yyyy-MM-dd HH:mm:ssZ");
        }
        return mapper;
    }

    /**
     * The provided date mapper also serves as the article date mapper.
     */
    @Provides
    @Singleton
    public ArticleDateMapper providesArticleDateMapper(@NonNull DateMapper dateMapper) {
        // The cast requires the bound DateMapper to also implement ArticleDateMapper; otherwise a
        // ClassCastException is thrown when this binding is first requested. Since both bindings
        // are singletons, one object serves both types.
        return (ArticleDateMapper) dateMapper;
    }

    @Provides
    @Nullable
    public CustomSectionViewProvider providesCustomSectionViewProvider() {
        // Unscoped and nullable: the view configuration is called on each injection and a null
        // result is passed through with no default.
        return viewConfiguration.createCustomSectionViewProvider();
    }

    @Provides
    @Singleton
    public AppTemplateAdvertisementConfiguration.Advertisement providesAdvertisement() {
        return advertisement;
    }

    @Provides
    public DfpAdProvider providesDfpAdProvider(@NonNull Context context,
                                               @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                                               Account account) {
        // Unscoped, so each injection builds a new DfpAdProvider around the shared singleton
        // Advertisement and the component's Context and Account.
        return new DfpAdProvider(context, advertisement, account);
    }

    @Provides
    @Singleton
    public AppTemplateAdvertisementConfiguration.SponsoringBanner providesSponsoringBanner() {
        return this.sponsoringBanner;
    }

    @Provides
    @Singleton
    public AppTemplateAdvertisementConfiguration.SplashBanner providesSplashBanner() {
        return this.splashBanner;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.ApiConfiguration providesApiConfiguration() {
        return apiConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.AppConfiguration providesAppConfiguration() {
        return appConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.OcdnConfiguration providesOcdnConfiguration() {
        return ocdnConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.PianoConfiguration providesPianoConfiguration() {
        return pianoConfiguration;
    }

    @Provides
    @Singleton
    public AppTemplateApplicationConfiguration.OnetKontoConfiguration providesOnetKontoConfiguration() {
        return onetkontoConfiguration;
    }

    @Provides
    @Singleton
    public ListElementsInjectionConfiguration providesDailyneedsConfiguration() {
        return dailyneedsConfiguration;
    }

    @Provides
    @Named(BUILD_TYPE)
    @Singleton
    public String providesBuildType() {
        // Injection sites need @Named(BUILD_TYPE) or @Named(VERSION_NAME) to tell these two String
        // bindings apart.
        return this.buildType;
    }

    @Provides
    @Named(VERSION_NAME)
    @Singleton
    public String providesVersionName() {
        return this.versionName;
    }

    @Provides
    @Singleton
    public RemoteConfiguration providesRemoteConfiguration(
            AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
            AppTemplateRemoteConfig appTemplateRemoteConfig,
            @Named(BUILD_TYPE) String buildType) {
        // All three arguments come from this module's own bindings; buildType is picked out among
        // the String bindings by the BUILD_TYPE name.
        return new RemoteConfiguration(appConfiguration, appTemplateRemoteConfig, buildType);
    }

    @Provides
    @Singleton
    @Named(ADVERTISEMENT_LIST_PROVIDER)
    public AdvertisementListProvider providesAdvertisementListDecorator(
            AppTemplateAdvertisementConfiguration.Advertisement advertisement,
            PrivacyWrapper privacyWrapper
    ) {
        // Prefers the application's list provider. When Advertisement or its provider is null, it
        // returns a lambda that creates a new AdvertisementListAdder on each call, all sharing the
        // same PrivacyWrapper.
        if (advertisement != null && advertisement.getAdvertisementListProvider() != null) {
            return advertisement.getAdvertisementListProvider();
        }
        return () -> new AdvertisementListAdder(privacyWrapper);
    }

    @Provides
    @Singleton
    @Named(NATIVE_ADVERTISEMENT_LIST_PROVIDER)
    public AdvertisementListProvider providesNativeAdvertisementListDecorator(
        AppTemplateAdvertisementConfiguration.Advertisement advertisement,
        PrivacyWrapper privacyWrapper
    ) {
        // The disabled check runs first, so when native ads are off EMPTY_PROVIDER is returned
        // even if a custom native provider is set. With a null Advertisement both checks are
        // skipped and the default adder lambda is used.
        if (advertisement != null && !advertisement.isNativeAdsEnabled()) {
            return AdvertisementListProviderKt.EMPTY_PROVIDER;
        }

        if (advertisement != null && advertisement.getNativeAdvertisementListProvider() != null) {
            return advertisement.getNativeAdvertisementListProvider();
        }
        return () -> new NativeAdvertisementListAdder(privacyWrapper);
    }

    @Provides
    @Singleton
    @Named(ADVERTISEMENT_MAGAZINE_PROVIDER)
    public AdvertisementListProvider providesAdvertisementMagazineDecorator(
            AppTemplateAdvertisementConfiguration.Advertisement advertisement,
            PrivacyWrapper privacyWrapper
    ) {
        // Same pattern as the list provider: the application's magazine provider wins, or else
        // each call of the returned lambda creates a new AdvertisementMagazineAdder.
        if (advertisement != null && advertisement.getAdvertisementMagazineProvider() != null) {
            return advertisement.getAdvertisementMagazineProvider();
        }
        return () -> new AdvertisementMagazineAdder(privacyWrapper);
    }

    /**
     * Each private helper below maps a null from the view configuration to a default, either a
     * shared DEFAULT or EMPTY constant or a fresh builder().build() instance, so the fields it
     * fills are non-null.
     */
    private @NonNull
    ViewOrderProvider getViewOrderProvider(@Nullable ViewOrderProvider vop) {
        return (vop == null) ? ViewOrderProvider.DEFAULT : vop;
    }

    private @NonNull
    ListStyle getListStyle(@Nullable ListStyle listStyleords) {
        return (listStyleords == null) ? ListStyle.builder().build() : listStyleords;
    }

    private @NonNull
    AppTemplateViewConfiguration.Social getSocial(@Nullable AppTemplateViewConfiguration.Social social) {
        return (social == null) ? AppTemplateViewConfiguration.Social.builder().build() : social;
    }

    private @NonNull
    AppTemplateViewConfiguration.DateMappers getDateMappers(@Nullable AppTemplateViewConfiguration.DateMappers dateMappers) {
        return (dateMappers == null) ? AppTemplateViewConfiguration.DateMappers.builder().build() : dateMappers;
    }

    private @NonNull
    AppTemplateViewConfiguration.ExtraButtonMethod getExtraButtonMethod(@Nullable AppTemplateViewConfiguration.ExtraButtonMethod extraButtonMethod) {
        return (extraButtonMethod == null) ? AppTemplateViewConfiguration.ExtraButtonMethod.EMPTY : extraButtonMethod;
    }

    private @NonNull
    AppTemplateViewConfiguration.ListArticleOpenerFactory getArticleOpenerFactory(@Nullable AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactoryorFactory) {
        return (listArticleOpenerFactoryorFactory == null) ? AppTemplateViewConfiguration.ListArticleOpenerFactory.EMPTY : listArticleOpenerFactoryorFactory;
    }

    private @NonNull
    AppTemplateViewConfiguration.RelatedArticleOpenerFactory getRelatedArticleOpenerFactory(@Nullable AppTemplateViewConfiguration.RelatedArticleOpenerFactory relatedArticleOpenerFactoryory) {
        return (relatedArticleOpenerFactoryory == null) ? AppTemplateViewConfiguration.RelatedArticleOpenerFactory.EMPTY : relatedArticleOpenerFactoryory;
    }

    private @NonNull
    AppTemplateViewConfiguration.ArticleFilterFactory getArticleFilterFactory(@Nullable AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactoryactory) {
        // Falls back to the DEFAULT constant of ArticleFilterFactory, not to an EMPTY one.
        return (articleFilterFactoryactory == null) ? AppTemplateViewConfiguration.ArticleFilterFactory.DEFAULT : articleFilterFactoryactory;
    }

    private @NonNull
    AppTemplateViewConfiguration.ListConfiguration getListConfiguration(@Nullable AppTemplateViewConfiguration.ListConfiguration listConfigurationConfiguration) {
        return (listConfigurationConfiguration == null) ? AppTemplateViewConfiguration.ListConfiguration.builder().build() : listConfigurationConfiguration;
    }

    private @NonNull
    DataRendererFactory getDataRendererFactory(@Nullable DataRendererFactory dataRendererFactory) {
        return (dataRendererFactory == null) ? DataRendererFactory.EMPTY : dataRendererFactory;
    }

    private @NonNull
    CustomSectionRendererFactory getCustomSectionRendererFactory(@Nullable CustomSectionRendererFactory customSectionRendererFactory) {
        return (customSectionRendererFactory == null) ? CustomSectionRendererFactory.EMPTY : customSectionRendererFactory;
    }


    private @NonNull
    MetaRendererFactory getMetaRendererFactory(@Nullable MetaRendererFactory metaRendererFactory) {
        return (metaRendererFactory == null) ? MetaRendererFactory.EMPTY : metaRendererFactory;
    }

    private @NonNull
    AppTemplateViewConfiguration.ToolbarConfiguration getToolbarConfiguration(@Nullable AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration) {
        return (toolbarConfiguration == null) ? AppTemplateViewConfiguration.ToolbarConfiguration.builder().build() : toolbarConfiguration;
    }

    private @NonNull
    AppTemplateViewConfiguration.AboutConfiguration getAboutConfiguration(@Nullable AppTemplateViewConfiguration.AboutConfiguration toolbarConfiguration) {
        // Null becomes an AboutConfiguration built by its builder with nothing set on it.
        return (toolbarConfiguration == null) ? AppTemplateViewConfiguration.AboutConfiguration.builder().build() : toolbarConfiguration;
    }

    /**
     * Falls back to an identity mapper that returns the article unchanged.
     */
    private @NonNull
    ArticleConfiguration.ArticleMapper getArticleMapper(@Nullable ArticleConfiguration.ArticleMapper articleMapper) {
        return (articleMapper == null) ? (article -> article) : articleMapper;
    }

    private @NonNull
    DetailActivity.DetailActivityDecorator getDetailActivityDecorator(@Nullable DetailActivity.DetailActivityDecorator decorator) {
        // Called from an unscoped provider, so this null check runs on each injection rather than
        // once.
        return (decorator == null) ? DetailActivity.DetailActivityDecorator.EMPTY : decorator;
    }

    private @NonNull
    SubcategoryActivity.SubcategoryActivityDecorator getSubcategoryActivityDecorator(@Nullable SubcategoryActivity.SubcategoryActivityDecorator decorator) {
        return (decorator == null) ? SubcategoryActivity.SubcategoryActivityDecorator.EMPTY : decorator;
    }

    private @NonNull
    PushSettingsProvider getPushSettingsProvider(final @NonNull Context context,
                                                         final @Nullable PushSettingsProvider pushSettingsProvider) {
        // The fallback is built with the application context that the constructor passes in, and
        // it is created only when the view configuration returns null.
        return (pushSettingsProvider == null) ? new AppTemplatePushSettingsProvider(context) : pushSettingsProvider;
    }
}
