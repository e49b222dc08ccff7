/*
 * Interface the host app implements to describe itself: two getters give the build type and
 * version name, and the create methods return settings objects. Most are Lombok value classes
 * nested here, with builders and getters; navigation, comment-service and list-injection settings
 * come from other packages.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.internal.configuraton.colors.ColorConfig;
import pl.lordator.android.lib.apptemplate.paywall.Functionality;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.onetkonto.configuration.model.Agreement;

/**
 * What the host app tells the template about itself: build, API, image server, paywall and
 * account settings. ConfigurationModule calls each create method once.
 */
public interface AppTemplateApplicationConfiguration {

    @NonNull
    String getBuildType();

    @NonNull
    String getVersionName();

    @NonNull
    AppConfiguration createAppConfiguration();

    @NonNull
    ApiConfiguration createApiConfiguration();

    @NonNull
    OcdnConfiguration createOcdnConfiguration();

    @NonNull
    PianoConfiguration createPianoConfiguration();

    @NonNull
    OnetKontoConfiguration createOnetKontoConfiguration();

    /**
     * The only method here that may return null and the only one given a Context.
     */
    @Nullable
    List<CustomNavigationModel> createCustomNavigation(@NonNull Context context);

    @NonNull
    FacebookConfiguration createFacebookConfiguration();

    @NonNull
    VuukleConfiguration createVuukleConfiguration();

    @NonNull
    ListElementsInjectionConfiguration createListElementsInjectionConfiguration();

    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class AppConfiguration {

        private String applicationName;

        private String applicationVersion;

        private int applicationVersionCode;

        private String logoAppName;

        private List<String> filterAuthors;

        private String recommendedListId;

        private int pushVersion;

        private String playStoreMoreApplicationLink;

        @Builder.Default
        private ArticleConfiguration.HeaderImageConfiguration headerImageConfiguration = ArticleConfiguration.HeaderImageConfiguration.builder().build();

        private int detailCacheMaxTimeInMinutes;

        /**
         * 1 Facebook, 2 Vuukle, 3 web comments; any other value shows no comments screen.
         */
        private int commentsProvider;

        private int commentsHoursToHide;

        /**
         * An unset builder gets a new empty ArrayList per built object, so this getter returns
         * null only if the app passes null on purpose.
         */
        @Builder.Default
        private List<ColorConfig> listItemsBackgroundHighlightColor = new ArrayList<>();

        private String buySubscriptionFromLinkPattern;

        /**
         * Same rule as the list above: an empty ArrayList unless the app sets one.
         */
        @Builder.Default
        private List<Functionality> nonUpdateableFunctionalitiesConfig = new ArrayList<>();

        private boolean audioPlayerEnabled;

        private boolean customTabsEnabled;

        private boolean onetAccountEnabled;

        private boolean pushEnabled;

        private boolean darkThemeEnabled;

        private boolean searchEnabled;

        private boolean searchTwoTabsEnabled;

        private boolean pushOpenInOutsideBrowser;

        private boolean paidIndicatorEnabled;

        private boolean autoplayEnabled;

        private boolean magazineListEnabled;

        private boolean commentsEnabled;

        private boolean socialBarWithComments;

        private boolean imageAuthorEnabled;

        private boolean contentSourcesEnabled;

        private boolean adultsViewEnabled;

        private boolean showLogoOnToolbar;

        private boolean openUrlRelatedArticlesInWeb;

        private boolean navigationLinksInInternalWebViewForOthers;

        private boolean navigationLinksInInternalWebViewForApplications;

        private boolean buySubscriptionButtonOnToolbar;
    }

    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class ApiConfiguration {

        private String url;

        private String appName;
    }

    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class OcdnConfiguration {

        private String bucket;

        private String key;
    }

    /**
     * customVariables has no default and is null when unset, unlike functionalityResourcesIdMap,
     * which starts as an empty HashMap.
     */
    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class PianoConfiguration {

        private boolean payable;

        private String authValue;

        private String applicationId;

        private String applicationVersionName;

        private String privateKey;

        private boolean sandbox;

        private Map<String, String> customVariables;

        @Builder.Default
        private Map<String, List<String>> functionalityResourcesIdMap = new HashMap<>();

        private boolean reportPurchaseAsThirdPartyConversion;

        private String apiHostPath;

        /**
         * A long count of seconds; an unset builder leaves it 0.
         */
        private long subscriptionOfflineValiditySeconds;

        private boolean useCrossAppResourcesCheck;

        private boolean trackUserPropertiesWithFirebase;

        /**
         * At most one of the two flags may be set (PaidContentVerifier refuses both).
         */
        private String lockedArticleFlag;

        private String unlockedArticleFlag;
    }

    /**
     * Holds the account settings that OnetAccountConfigurationController copies field by field
     * into the account library's configuration.
     */
    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class OnetKontoConfiguration {

        private String appName;

        private String appVersion;

        private String serviceId;

        private String pianoAppId;

        private boolean sandbox;

        private int portalId;

        private String clientId;

        private String clientSecret;

        /**
         * Boxed Integer, so unlike the int portalId it can be null when the app does not set it.
         */
        private Integer agreeType;

        private String redirectUrl;

        /**
         * Lombok turns this name into getOAuthConfiguration(), the getter the account controller
         * calls; null means no OAuth block is built.
         */
        @Nullable
        private OAuthConfiguration oAuthConfiguration;

        private List<Agreement> agreements;

        /**
         * Filled in later from the configuration's promoted links (NavigationPresenter).
         */
        @Setter
        private List<String> agreementsAfterLogin;

        public boolean getSandbox() {
            return sandbox;
        }
    }

    /**
     * Repeats portalId, clientId, clientSecret and redirectUrl as separate values; the account
     * controller reads these from here for OAuthConfig and from OnetKontoConfiguration for the
     * account configuration.
     */
    @Getter
    @AllArgsConstructor
    @Builder
    @ToString
    class OAuthConfiguration {

        private int portalId;

        private String clientId;

        private String clientSecret;

        private String authorizationUrl;

        private String tokenUrl;

        private String redirectUrl;

        /**
         * Collections.emptyMap() is immutable, so when the app sets no parameters, any put on the
         * map returned by the getter throws UnsupportedOperationException.
         */
        @Builder.Default
        private Map<String, String> registerParameters = Collections.emptyMap();
    }
}
