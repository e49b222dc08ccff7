/*
 * Sets up analytics for the app. initialize registers a Gemius tracker and a Firebase tracker with
 * the injected analytics object and first switches Facebook auto-init and automatic event logging
 * off. It then subscribes to the privacy wrapper, so Facebook is fully started only after the
 * privacy libraries report initialization and the Facebook vendor consent is given. The event API
 * clients are set up separately by initializeEventApi, which initialize does not call, so callers
 * that need them must invoke it themselves.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.firebase.FirebaseTracker;
import pl.lordator.android.lib.analytics.onet.gemius.GemiusTracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.lib.android.eventapi.appevent.AppEvent;
import pl.lordator.lib.android.eventapi.appevent.AppEventConfig;
import pl.lordator.lib.android.eventapi.core.EventApi;
import pl.lordator.lib.android.eventapi.core.config.EventApiConfig;

public class AnalyticsConfigurationController implements ConfigurationController {

    @NonNull
    private final Application application;
    @NonNull
    private final OnetAnalytics onetAnalytics;
    @NonNull
    private final AppTemplateAnalyticsConfiguration.Gemius gemius;
    @NonNull
    private final FacebookConfiguration facebook;
    @NonNull
    private final PrivacyWrapper privacyWrapper;
    /**
     * Source of every setting read by initializeEventApi: base URL, key, log flag, schema version,
     * tenant, portal, CMS id, ad target and default ad area.
     */
    @NonNull
    private final AppTemplateAnalyticsConfiguration.AppEventApi appEventApi;

    private void initializeFirebase() {
        onetAnalytics.addTracker(FirebaseTracker.builder()
                .build());
    }

    /**
     * Builds the tracker with the host and audience identifier from the Gemius settings. Only the
     * event names listed here are passed as its supported events, so a new event name must be
     * added to this list to be among them.
     */
    private void initializeGemius() {
        onetAnalytics.addTracker(GemiusTracker.builder()
                .withHitCollectorHost(gemius.getHost())
                .withScriptIdentifier(gemius.getAudienceIdentifier())
                .setSupportedEvents("DETAIL_BACK_HARDWARE", "WEBVIEW_BACK_TOOLBAR", "DETAIL_FROM_SUBLIST",
                        "BOTTOM_CATEGORY_BACK_TOOLBAR", "TAB_OPEN", "BURGER_OPEN_APP", "BURGER_OPEN_CATEGORY", "BURGER_OPEN_OTHER",
                        "BURGER_OPEN_CUSTOM_ITEM", "RELATED_ENTER",
                        "LIST_SWIPE", "DETAIL_SWIPE",
                        "DETAIL_FROM_LIST", "FACEBOOK_COMMENTS", "GALLERY_ENTER", "GALLERY_SWIPE",
                        "DETAIL_BACK_TOOLBAR", "WEBVIEW_BACK_HARDWARE",
                        "APPLICATION_LAUNCHED", "APPLICATION_GOT_FOCUS", "LIST_PULL_TO_REFRESH",
                        "SEARCH_OPENED", "SEARCH_CLOSED", "SEARCH_RESULT_TAPPED")
                .build());
    }

    /**
     * A null Boolean counts as no consent. The full start-up runs only when consent is true, an
     * app ID is configured and the SDK already reports itself initialized. In that case it sets
     * the app ID, enables auto-init and automatic logging, completes initialization and activates
     * app event logging for the application. In every other case it turns auto-init and logging
     * off, but only if the SDK is initialized; otherwise the call does nothing. Example: consent
     * true with an empty app ID falls to the else branch and disables logging.
     */
    private void initializeFacebook(@Nullable Boolean addTracker) {
        if (addTracker != null && addTracker && !TextUtils.isEmpty(facebook.getFacebookAppId()) && FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId(facebook.getFacebookAppId());
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.setAutoLogAppEventsEnabled(true);
            FacebookSdk.fullyInitialize();
            AppEventsLogger.activateApp(application);
        } else if (FacebookSdk.isInitialized()) {
            FacebookSdk.setAutoInitEnabled(false);
            FacebookSdk.setAutoLogAppEventsEnabled(false);
        }
    }

    /**
     * Ignores the map the listener passes and asks the privacy wrapper again for the Facebook
     * vendor consent.
     */
    private void handleLibrariesInitialized(Map<PrivacyWrapper.PrivacyCustomVendor, Boolean> librariesMap) {
        initializeFacebook(privacyWrapper.areVendorConsentsGiven(PrivacyWrapper.PrivacyCustomVendor.FACEBOOK));
    }

    @Inject
    public AnalyticsConfigurationController(@NonNull Application application,
                                            @NonNull OnetAnalytics onetAnalytics,
                                            @NonNull AppTemplateAnalyticsConfiguration.Gemius gemius,
                                            @NonNull FacebookConfiguration facebook,
                                            @NonNull PrivacyWrapper privacyWrapper,
                                            @NonNull AppTemplateAnalyticsConfiguration.AppEventApi appEventApi) {

        this.application = application;
        this.onetAnalytics = onetAnalytics;
        this.gemius = gemius;
        this.facebook = facebook;
        this.privacyWrapper = privacyWrapper;
        this.appEventApi = appEventApi;
    }

    @Override
    public void initialize() {
        initializeGemius();
        initializeFirebase();
        // Passing false forces the off branch, so Facebook starts disabled until the consent
        // listener turns it on.
        initializeFacebook(false);

        // Registered after the initial Facebook disable, so any consent callback acts on top of
        // that disabled state instead of being reset by it.
        privacyWrapper.addOnInitLibrariesListener(this::handleLibrariesInitialized);
    }

    public void initializeEventApi() {
        // Initializes EventApi before AppEvent, and passes the portal by its id field.
        EventApi.init(application, EventApiConfig.builder()
                .baseUrl(appEventApi.getBaseUrl())
                .apiKey(appEventApi.getKey())
                .build());
        AppEvent.init(application, AppEventConfig.builder()
                .showLogs(appEventApi.isLogsEnabled())
                .schemaVersion(appEventApi.getSchemaVersion())
                .tenantId(appEventApi.getTenantId())
                .portal(appEventApi.getPortal().id)
                .cms(appEventApi.getCmsId())
                .adTarget(appEventApi.getTarget())
                .defaultAdArea(appEventApi.getDefaultAdArea())
                .build());
    }
}
