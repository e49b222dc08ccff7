/*
 * Turns the app's injected settings into a SneakPeekListConfiguration.
 * createSneakPeekListConfiguration passes the executor, post-execution thread, image URL provider
 * and analytics straight through. It adds a player configuration built by createPlayer and a
 * settings provider made by createSettingsProvider. Both helpers run again on every call, so each
 * returned configuration gets its own player object and settings provider. Unlike the controllers
 * above, this class does not implement initialize(); callers pull the configuration when they need
 * it.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekSettingsProvider;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class SneakPeekConfigurationController {

    @NonNull private final ThreadExecutor threadExecutor;
    @NonNull private final PostExecutionThread postExecutionThread;
    @NonNull private final ImageUrlProvider imageUrlProvider;
    @NonNull private final OnetAnalytics onetAnalytics;

    @NonNull private final AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @NonNull private final AppTemplateAdvertisementConfiguration.Player player;

    @NonNull private final AppTemplateAnalyticsConfiguration.Gemius gemius;
    @NonNull private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @NonNull private final OkHttpClient okHttpClient;
    /**
     * Injected under the name versionName and passed to the player as the app version.
     */
    @NonNull private final String versionName;
    @NonNull private final AppTemplateAnalyticsConfiguration.AppEventApi appEventApi;

    @Inject
    public SneakPeekConfigurationController(
            @NonNull ThreadExecutor threadExecutor,
            @NonNull PostExecutionThread postExecutionThread,
            @NonNull ImageUrlProvider imageUrlProvider,
            @NonNull OnetAnalytics onetAnalytics,
            @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
            @NonNull AppTemplateAdvertisementConfiguration.Player player,
            @NonNull AppTemplateAnalyticsConfiguration.Gemius gemius,
            @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
            @NonNull PrivacyWrapper wrapper,
            @NonNull OkHttpClient okHttpClient,
            @Named("versionName") @NonNull String versionName,
            @NonNull AppTemplateAnalyticsConfiguration.AppEventApi appEventApi
    ) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.imageUrlProvider = imageUrlProvider;
        this.onetAnalytics = onetAnalytics;
        this.advertisement = advertisement;
        this.player = player;
        this.gemius = gemius;
        this.appConfiguration = appConfiguration;
        this.okHttpClient = okHttpClient;
        this.versionName = versionName;
        this.appEventApi = appEventApi;
    }

    /**
     * The three ad identifiers are filled only when the player configuration allows ads on the
     * list; otherwise they are null. Example: with isAdsOnList() false, dfpId, site and dfpCmsId
     * are all null, while adsEnabled, gemiusEventsEnabled and mediaStatsEnabled are still passed
     * as true. The tenant id comes from the event API settings, and the analytics host, stream
     * identifier and list player id come from the analytics configuration.
     */
    private SneakPeekListConfiguration.Player createPlayer() {
        return SneakPeekListConfiguration.Player.builder()
                .dfpId(player.isAdsOnList() ? advertisement.getDfpId() : null)
                .site(player.isAdsOnList() ? advertisement.getSite() : null)
                .dfpCmsId(player.isAdsOnList() ? player.getDfpCmsId() : null)
                .tenantId(appEventApi.getTenantId())
                .appId(player.getAppId())
                .appVersion(versionName)
                .descriptionUrl(player.getDescriptionUrl())
                .gemiusHost(gemius.getHost())
                .gemiusIdentifier(gemius.getStreamIdentifier())
                .gemiusPlayerId(gemius.getListPlayerId())
                .adsEnabled(true)
                .gemiusEventsEnabled(true)
                .okHttpClient(okHttpClient)
                .mediaStatsEnabled(true)
                .build();
    }

    /**
     * Autoplay on Wi-Fi follows the app configuration's autoplay switch, which is read on each
     * call rather than captured once. Autoplay on the mobile network always returns false.
     */
    @NonNull private SneakPeekSettingsProvider createSettingsProvider() {
        return new SneakPeekSettingsProvider() {
            @Override
            public boolean isVideoAutoPlayWifi() {
                return appConfiguration.isAutoplayEnabled();
            }

            @Override
            public boolean isVideoAutoPlayGsm() {
                return false;
            }
        };
    }

    /**
     * Returns a new configuration on each call. The executors, image URL provider and analytics
     * are the same injected objects every time.
     */
    @NonNull public SneakPeekListConfiguration createSneakPeekListConfiguration() {
        return SneakPeekListConfiguration.builder()
                .threadExecutor(threadExecutor)
                .postExecutionThread(postExecutionThread)
                .imageUrlProvider(imageUrlProvider)
                .player(createPlayer())
                .settingsProvider(createSettingsProvider())
                .analytics(this.onetAnalytics)
                .build();
    }
}
