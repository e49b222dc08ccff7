/*
 * Maps the app's build-time settings onto the template's configuration objects. Small typed
 * readers cast what SecureBuildConfigKt.get returns, and each create method fills a builder from
 * those values plus package info and a few string resources. The Piano application id and sandbox
 * flag feed both the Piano and the account settings. getVersionName feeds the app, Piano and
 * account settings, so those objects agree. createCustomNavigation adds one drawer entry that
 * opens the PDF shelf through the paid screen.
 */
package appconfig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;
import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.Functionality;
import pl.lordator.android.appcoral.internal.plugin.PdfShelfContent;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.DrawerCodename;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationViewModel;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

/**
 * The app's own settings, every value read from SecureBuildConfigKt. Each create method builds a
 * new object.
 */
public class ApplicationConfigurationImpl implements AppTemplateApplicationConfiguration {

    /**
     * getBuildType reports this fixed value whatever the APK's actual build type is.
     */
    private static final String BUILD_TYPE = "release";

    /**
     * Used for package info and string resources. createCustomNavigation has its own context
     * parameter, which hides this field inside that method.
     */
    @NonNull
    protected final Context context;

    public ApplicationConfigurationImpl(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Each typed reader casts whatever is stored under the key. A value of another type throws
     * ClassCastException. In the primitive readers, a null value throws NullPointerException on
     * unboxing.
     */
    protected static String string(BuildConfigInterface key) {
        return (String) SecureBuildConfigKt.get(key);
    }

    protected static boolean bool(BuildConfigInterface key) {
        return (Boolean) SecureBuildConfigKt.get(key);
    }

    protected static int integer(BuildConfigInterface key) {
        return (Integer) SecureBuildConfigKt.get(key);
    }

    /**
     * Expects a Long: a key stored as an Integer fails this cast even though the value would fit.
     */
    protected static long number(BuildConfigInterface key) {
        return (Long) SecureBuildConfigKt.get(key);
    }

    /**
     * Only the cast to List is checked at run time. A list holding non-strings fails later, when
     * an element is read as a String.
     */
    @SuppressWarnings("unchecked")
    protected static List<String> strings(BuildConfigInterface key) {
        return (List<String>) SecureBuildConfigKt.get(key);
    }

    /**
     * Both null and "" give null, so optional settings reach the builders as absent rather than
     * empty. Example: an unset BUY_SUBSCRIPTION_FROM_LINK_PATTERN of "" becomes null.
     */
    @Nullable
    protected static String nullIfEmpty(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }

    @Nullable
    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public String getBuildType() {
        return BUILD_TYPE;
    }

    @NonNull
    @Override
    public String getVersionName() {
        final PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @NonNull
    @Override
    public AppConfiguration createAppConfiguration() {
        final PackageInfo info = packageInfo();
        return AppConfiguration.builder()
                .applicationName(string(BuildConfigInterface.APP_NAME))
                .applicationVersion(getVersionName())
                .applicationVersionCode(info == null ? 0 : info.versionCode)
                .logoAppName(string(BuildConfigInterface.LOGO_APP_NAME))
                .filterAuthors(strings(BuildConfigInterface.FILTER_AUTHORS))
                .recommendedListId(nullIfEmpty(string(BuildConfigInterface.ADDITIONAL_DETAIL_LIST)))
                .pushVersion(integer(BuildConfigInterface.PUSH_VERSION))
                .headerImageConfiguration(ArticleConfiguration.HeaderImageConfiguration.builder()
                        .originalImageEnable(bool(BuildConfigInterface.HEADER_ORIGINAL_IMAGE_ENABLE))
                        .dynamicImageAspectRatio(bool(BuildConfigInterface.HEADER_IMAGE_DYNAMIC_IMAGE_ASPECT_RATIO))
                        .build())
                .detailCacheMaxTimeInMinutes((int) number(BuildConfigInterface.DETAIL_CACHE_MAX_IN_MINUTES))
                .commentsProvider(integer(BuildConfigInterface.COMMENTS_PROVIDER))
                .commentsHoursToHide(integer(BuildConfigInterface.COMMENTS_HOURS_TO_HIDE))
                .buySubscriptionFromLinkPattern(nullIfEmpty(string(BuildConfigInterface.BUY_SUBSCRIPTION_FROM_LINK_PATTERN)))
                .nonUpdateableFunctionalitiesConfig(new ArrayList<>(java.util.Arrays.asList(Functionality.values())))
                .audioPlayerEnabled(bool(BuildConfigInterface.AUDIO_PLAYER_ENABLED))
                .customTabsEnabled(bool(BuildConfigInterface.CUSTOM_TABS_ENABLED))
                .onetAccountEnabled(bool(BuildConfigInterface.ONET_ACCOUNT_ENABLED))
                .pushEnabled(bool(BuildConfigInterface.PUSH_ENABLED))
                .darkThemeEnabled(bool(BuildConfigInterface.DARK_THEME_ENABLED))
                .searchEnabled(bool(BuildConfigInterface.SEARCH_ENABLED))
                .searchTwoTabsEnabled(bool(BuildConfigInterface.SEARCH_TWO_TABS_ENABLED))
                .pushOpenInOutsideBrowser(bool(BuildConfigInterface.PUSH_OPEN_IN_OUTSIDE_BROWSER))
                .paidIndicatorEnabled(bool(BuildConfigInterface.PAID_INDICATOR_ENABLED))
                .autoplayEnabled(bool(BuildConfigInterface.AUTOPLAY_ENABLED))
                .magazineListEnabled(bool(BuildConfigInterface.MAGAZINE_LIST_ENABLED))
                .commentsEnabled(bool(BuildConfigInterface.COMMENTS_ENABLED))
                .socialBarWithComments(bool(BuildConfigInterface.SOCIAL_BAR_WITH_COMMENTS))
                .imageAuthorEnabled(bool(BuildConfigInterface.IMAGE_AUTHOR_ENABLED))
                .contentSourcesEnabled(bool(BuildConfigInterface.CONTENT_SOURCES_ENABLED))
                .adultsViewEnabled(bool(BuildConfigInterface.ADULT_VIEW_ENABLED))
                .showLogoOnToolbar(bool(BuildConfigInterface.SHOW_LOGO_ON_TOOLBAR))
                .navigationLinksInInternalWebViewForOthers(bool(BuildConfigInterface.NAVIGATION_LINKS_IN_INTERNAL_WEBVIEW_FOR_OTHERS))
                .navigationLinksInInternalWebViewForApplications(bool(BuildConfigInterface.NAVIGATION_LINKS_IN_INTERNAL_WEBVIEW_FOR_APPLICATIONS))
                .buySubscriptionButtonOnToolbar(bool(BuildConfigInterface.BUY_SUBSCRIPTION_BUTTON_ON_TOOLBAR))
                .build();
    }

    @NonNull
    @Override
    public ApiConfiguration createApiConfiguration() {
        // A new object on each call, holding the API host and the app name sent to the API.
        return ApiConfiguration.builder()
                .url(string(BuildConfigInterface.API_HOST))
                .appName(string(BuildConfigInterface.API_HEADER_X_ONET_APP))
                .build();
    }

    @NonNull
    @Override
    public OcdnConfiguration createOcdnConfiguration() {
        return OcdnConfiguration.builder()
                .bucket(string(BuildConfigInterface.OCDN_BUCKET))
                .key(string(BuildConfigInterface.OCDN_KEY))
                .build();
    }

    /**
     * Payable whenever a Piano application id is set. Each functionality maps to its resource ids.
     */
    @NonNull
    @Override
    public PianoConfiguration createPianoConfiguration() {
        // Map keys are enum constant names, so lookups must use Functionality.name() as well. Only
        // PREMIUM_CONTENT and NO_ADS get entries; any other functionality has none.
        final Map<String, List<String>> resources = new HashMap<>();
        resources.put(Functionality.PREMIUM_CONTENT.name(), strings(BuildConfigInterface.PIANO_PREMIUM_CONTENT_RESOURCES));
        resources.put(Functionality.NO_ADS.name(), strings(BuildConfigInterface.PIANO_NO_ADS_RESOURCE));
        // payable and applicationId read the same key. An empty id gives payable false but is
        // still passed on as applicationId unchanged. The lock flags and the auth value become
        // null when empty.
        return PianoConfiguration.builder()
                .payable(!TextUtils.isEmpty(string(BuildConfigInterface.PIANO_APPLICATION_ID)))
                .authValue(nullIfEmpty(string(BuildConfigInterface.PIANO_AUTH_VALUE)))
                .applicationId(string(BuildConfigInterface.PIANO_APPLICATION_ID))
                .applicationVersionName(getVersionName())
                .privateKey(string(BuildConfigInterface.PIANO_PRIVATE_KEY))
                .sandbox(bool(BuildConfigInterface.PIANO_SANDBOX))
                .functionalityResourcesIdMap(resources)
                .reportPurchaseAsThirdPartyConversion(bool(BuildConfigInterface.PIANO_REPORT_PURCHASE_AS_THIRD_PARTY_CONVERSION))
                .apiHostPath(string(BuildConfigInterface.PIANO_API_HOST))
                .subscriptionOfflineValiditySeconds(number(BuildConfigInterface.PIANO_SUBSCRIPTION_OFFLINE_VALIDITY_SECONDS))
                .useCrossAppResourcesCheck(bool(BuildConfigInterface.PIANO_CROSS_APP_RESOURCE_CHECK))
                .lockedArticleFlag(nullIfEmpty(string(BuildConfigInterface.PIANO_LOCKED_ARTICLE_FLAG)))
                .unlockedArticleFlag(nullIfEmpty(string(BuildConfigInterface.PIANO_UNLOCKED_ARTICLE_FLAG)))
                .build();
    }

    @NonNull
    @Override
    public OnetKontoConfiguration createOnetKontoConfiguration() {
        // Two sets of portal id, client id, secret and redirect URL are read. The ONET_KONTO_*
        // keys go to the account settings, and the OKONTO_* keys go to the nested OAuth settings.
        // pianoAppId and sandbox reuse the Piano keys.
        return OnetKontoConfiguration.builder()
                .appName(string(BuildConfigInterface.APP_NAME))
                .appVersion(getVersionName())
                .serviceId(string(BuildConfigInterface.ONET_KONTO_SERVICE_ID))
                .pianoAppId(string(BuildConfigInterface.PIANO_APPLICATION_ID))
                .sandbox(bool(BuildConfigInterface.PIANO_SANDBOX))
                .portalId(integer(BuildConfigInterface.ONET_KONTO_PORTAL_ID))
                .clientId(string(BuildConfigInterface.ONET_KONTO_CLIENT_ID))
                .clientSecret(string(BuildConfigInterface.ONET_KONTO_CLIENT_SECRET))
                .agreeType(integer(BuildConfigInterface.ONET_KONTO_AGREE_TYPE))
                .redirectUrl(string(BuildConfigInterface.ONET_KONTO_REDIRECT_URL))
                .oAuthConfiguration(OAuthConfiguration.builder()
                        .portalId(integer(BuildConfigInterface.OKONTO_PORTAL_ID))
                        .clientId(string(BuildConfigInterface.OKONTO_CLIENT_ID))
                        .clientSecret(string(BuildConfigInterface.OKONTO_CLIENT_SECRET))
                        .authorizationUrl(string(BuildConfigInterface.OKONTO_CLIENT_AUTHORIZATION_URL))
                        .tokenUrl(string(BuildConfigInterface.OKONTO_CLIENT_TOKEN_URL))
                        .redirectUrl(string(BuildConfigInterface.OKONTO_REDIRECT_URL))
                        .build())
                .build();
    }

    /**
     * The drawer's PDF shelf entry, in its own section after the categories: the shelf is paid
     * content of the PDF premium category, opened through the paid screen.
     */
    @Nullable
    @Override
    public List<CustomNavigationModel> createCustomNavigation(@NonNull Context context) {
        // The title comes from the string resource read through the context parameter, not the
        // field.
        NavigationViewModel pdfShelf = NavigationViewModel.builder()
                .title(context.getString(R.string.pdf_shelf_drawer_item))
                .groupId(628)
                .itemId(61)
                .codename(DrawerCodename.Codename.PDF_SHELF)
                .build();
        // PDF_PREMIUM_CATEGORY is read only when the item is tapped. The shelf content is set
        // through PaidActivity's static setter before the start call, so it is already set when
        // the activity is launched for PREMIUM_CONTENT.
        pdfShelf.clickAction = () -> {
            PaidActivity.setPaywallProtectedContent(new PdfShelfContent(string(BuildConfigInterface.PDF_PREMIUM_CATEGORY)));
            PaidActivity.start(context, Functionality.PREMIUM_CONTENT, true);
        };
        // A one-element list: one section holding the single shelf item.
        return Collections.singletonList(CustomNavigationModel.builder()
                .sectionIndex(2)
                .sectionName(context.getString(R.string.pdf_shelf_drawer_section))
                .customItems(Collections.singletonList(pdfShelf))
                .build());
    }

    @NonNull
    @Override
    public FacebookConfiguration createFacebookConfiguration() {
        // The app id comes from a string resource rather than SecureBuildConfigKt. The numeric and
        // version arguments are fixed values, and only the language is configurable.
        return new FacebookConfiguration(context.getString(R.string.facebook_app_id), 5, "v3.2", string(BuildConfigInterface.FACEBOOK_LANG));
    }

    @NonNull
    @Override
    public VuukleConfiguration createVuukleConfiguration() {
        // The API key, host and language are passed in the constructor's order, unchanged.
        return new VuukleConfiguration(
                string(BuildConfigInterface.VUUKLE_API_KEY),
                string(BuildConfigInterface.VUUKLE_HOST),
                string(BuildConfigInterface.VUUKLE_LANGUAGE));
    }

    /**
     * No fixed elements are put into the lists.
     */
    @NonNull
    @Override
    public ListElementsInjectionConfiguration createListElementsInjectionConfiguration() {
        // The returned lambda ignores the codename and builds a new, empty ListInjectedPositions
        // on every call.
        return codeName -> new ListElementsInjectionConfiguration.ListInjectedPositions();
    }
}
