/*
 * Holds the collaborators and switches for a sneak-peek list in one value object, plus a nested
 * Player value object with its own settings. Each is made through a static builder() method that
 * returns a fluent builder: every setter stores one value and returns the same builder, and
 * build() passes everything to the all-arguments constructor. The finished objects expose only
 * getters, so their fields stay fixed once built. The one rule beyond copying is that the
 * audio-from-video filter falls back to SHOW_ALL when the builder was never given one. Nothing is
 * validated, so an unset reference arrives as null and an unset flag as false.
 */
package pl.lordator.android.lib.sneak.peek.list.configuration;

import daldetix.newswidget.StringBuilderFactory;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoFilter;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Fields are private, with getters and no setters, so a built instance keeps the references and
 * flags it got at construction. The objects those references point to are shared with whoever
 * built it, not copied.
 */
public class SneakPeekListConfiguration {
    private ThreadExecutor threadExecutor;
    private PostExecutionThread postExecutionThread;
    private ImageUrlProvider imageUrlProvider;

    private SneakPeekSettingsProvider settingsProvider;
    private Player player;

    private Analytics analytics;

    /**
     * The three flags are stored exactly as passed, and this class neither checks nor combines
     * them. For example, an always-visible flag of true is kept even when the feature flag is
     * false.
     */
    private boolean enableAudioFromVideoFeature;
    private boolean enableAudioFromVideoAlwaysVisible;
    private boolean openArticleFromVideoPlayerView;

    /**
     * Holds the filter chosen on the builder, or the SHOW_ALL default when none was chosen. It is
     * null when the builder's audioFromVideoFilter setter was called with null.
     */
    private AudioFromVideoFilter audioFromVideoFilter;

    /**
     * The only place that names the fallback filter, and build() uses it only when no filter was
     * set on the builder. Changing the return value here changes the default for every
     * builder-made configuration that leaves the filter unset.
     */
    private static AudioFromVideoFilter defaultAudioFromVideoFilter() {
        return AudioFromVideoFilter.SHOW_ALL;
    }

    /**
     * Assigns each argument straight to its field, with no null checks or defaults. Calling it
     * directly skips the SHOW_ALL fallback, so a null filter passed here stays null. The argument
     * order must match the builder's build() call, because several arguments share a type, for
     * example three booleans in a row.
     */
    public SneakPeekListConfiguration(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ImageUrlProvider imageUrlProvider, SneakPeekSettingsProvider settingsProvider, Player player, Analytics analytics, boolean enableAudioFromVideoFeature, boolean enableAudioFromVideoAlwaysVisible, boolean openArticleFromVideoPlayerView, AudioFromVideoFilter audioFromVideoFilter) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.imageUrlProvider = imageUrlProvider;
        this.settingsProvider = settingsProvider;
        this.player = player;
        this.analytics = analytics;
        this.enableAudioFromVideoFeature = enableAudioFromVideoFeature;
        this.enableAudioFromVideoAlwaysVisible = enableAudioFromVideoAlwaysVisible;
        this.openArticleFromVideoPlayerView = openArticleFromVideoPlayerView;
        this.audioFromVideoFilter = audioFromVideoFilter;
    }

    public Analytics getAnalytics() {
        return this.analytics;
    }

    public AudioFromVideoFilter getAudioFromVideoFilter() {
        return this.audioFromVideoFilter;
    }

    public ImageUrlProvider getImageUrlProvider() {
        return this.imageUrlProvider;
    }

    public Player getPlayer() {
        return this.player;
    }

    public PostExecutionThread getPostExecutionThread() {
        return this.postExecutionThread;
    }

    public SneakPeekSettingsProvider getSettingsProvider() {
        return this.settingsProvider;
    }

    public ThreadExecutor getThreadExecutor() {
        return this.threadExecutor;
    }

    public boolean isEnableAudioFromVideoAlwaysVisible() {
        return this.enableAudioFromVideoAlwaysVisible;
    }

    public boolean isEnableAudioFromVideoFeature() {
        return this.enableAudioFromVideoFeature;
    }

    public boolean isOpenArticleFromVideoPlayerView() {
        return this.openArticleFromVideoPlayerView;
    }

    /**
     * Returns a fresh builder on each call, so two callers never share builder state.
     */
    public static SneakPeekListConfigurationBuilder builder() {
        return new SneakPeekListConfigurationBuilder();
    }

    /**
     * Mirrors the outer class's fields: untouched booleans stay false and untouched references
     * stay null. A builder can be reused, since each build() makes a new configuration from the
     * current values. Later setter calls do not alter configurations already built, because the
     * constructor copied the field values at that time.
     */
    public static class SneakPeekListConfigurationBuilder {
        private ThreadExecutor threadExecutor;
        private PostExecutionThread postExecutionThread;
        private ImageUrlProvider imageUrlProvider;
        private SneakPeekSettingsProvider settingsProvider;
        private Player player;
        private Analytics analytics;
        private boolean enableAudioFromVideoFeature;
        private boolean enableAudioFromVideoAlwaysVisible;
        private boolean openArticleFromVideoPlayerView;
        /**
         * Raw value given to the setter. It is null both when the setter was never called and when
         * null was passed, which is why the flag below is needed.
         */
        private AudioFromVideoFilter audioFromVideoFilterValue;
        /**
         * Records whether the filter setter was called at all. This lets build() tell "never set"
         * (use SHOW_ALL) apart from "explicitly set to null" (keep null).
         */
        private boolean audioFromVideoFilterSet;

        public SneakPeekListConfigurationBuilder analytics(Analytics analytics) {
            this.analytics = analytics;
            return this;
        }

        /**
         * Marks the filter as set even for a null argument. Calling it again overwrites the value
         * and leaves the flag true, so the default cannot be restored on this builder.
         */
        public SneakPeekListConfigurationBuilder audioFromVideoFilter(AudioFromVideoFilter audioFromVideoFilter) {
            this.audioFromVideoFilterValue = audioFromVideoFilter;
            this.audioFromVideoFilterSet = true;
            return this;
        }

        public SneakPeekListConfiguration build() {
            AudioFromVideoFilter audioFromVideoFilter = this.audioFromVideoFilterValue;
            // The default applies only when the setter was never called. With no call, the result
            // is SHOW_ALL, while audioFromVideoFilter(null) yields a configuration whose
            // getAudioFromVideoFilter() returns null.
            if (!this.audioFromVideoFilterSet) {
                audioFromVideoFilter = SneakPeekListConfiguration.defaultAudioFromVideoFilter();
            }
            // Passes the resolved local filter, not the raw builder field, as the last argument.
            // The other nine values go through unchanged.
            return new SneakPeekListConfiguration(this.threadExecutor, this.postExecutionThread, this.imageUrlProvider, this.settingsProvider, this.player, this.analytics, this.enableAudioFromVideoFeature, this.enableAudioFromVideoAlwaysVisible, this.openArticleFromVideoPlayerView, audioFromVideoFilter);
        }

        public SneakPeekListConfigurationBuilder enableAudioFromVideoAlwaysVisible(boolean enableAudioFromVideoAlwaysVisible) {
            this.enableAudioFromVideoAlwaysVisible = enableAudioFromVideoAlwaysVisible;
            return this;
        }

        public SneakPeekListConfigurationBuilder enableAudioFromVideoFeature(boolean enableAudioFromVideoFeature) {
            this.enableAudioFromVideoFeature = enableAudioFromVideoFeature;
            return this;
        }

        public SneakPeekListConfigurationBuilder imageUrlProvider(ImageUrlProvider imageUrlProvider) {
            this.imageUrlProvider = imageUrlProvider;
            return this;
        }

        public SneakPeekListConfigurationBuilder openArticleFromVideoPlayerView(boolean openArticleFromVideoPlayerView) {
            this.openArticleFromVideoPlayerView = openArticleFromVideoPlayerView;
            return this;
        }

        public SneakPeekListConfigurationBuilder player(Player player) {
            this.player = player;
            return this;
        }

        public SneakPeekListConfigurationBuilder postExecutionThread(PostExecutionThread postExecutionThread) {
            this.postExecutionThread = postExecutionThread;
            return this;
        }

        public SneakPeekListConfigurationBuilder settingsProvider(SneakPeekSettingsProvider settingsProvider) {
            this.settingsProvider = settingsProvider;
            return this;
        }

        public SneakPeekListConfigurationBuilder threadExecutor(ThreadExecutor threadExecutor) {
            this.threadExecutor = threadExecutor;
            return this;
        }

        /**
         * Lists the builder's current values, including unset nulls and false flags. The filter
         * appears under audioFromVideoFilter$value as the raw stored value, so it prints null
         * rather than SHOW_ALL when no filter was set. Object fields are appended through their
         * own toString. For example, player shows Object's default text, since Player does not
         * override toString.
         */
        @Override
        public String toString() {
            return StringBuilderFactory.create("SneakPeekListConfiguration.SneakPeekListConfigurationBuilder(threadExecutor=")
                    .append(this.threadExecutor).append(", postExecutionThread=").append(this.postExecutionThread)
                    .append(", imageUrlProvider=").append(this.imageUrlProvider).append(", settingsProvider=")
                    .append(this.settingsProvider).append(", player=").append(this.player).append(", analytics=")
                    .append(this.analytics).append(", enableAudioFromVideoFeature=").append(this.enableAudioFromVideoFeature)
                    .append(", enableAudioFromVideoAlwaysVisible=").append(this.enableAudioFromVideoAlwaysVisible)
                    .append(", openArticleFromVideoPlayerView=").append(this.openArticleFromVideoPlayerView)
                    .append(", audioFromVideoFilter$value=").append(this.audioFromVideoFilterValue).append(")").toString();
        }
    }




    /**
     * Plain settings holder for the player, reached through getPlayer(). It only stores and
     * returns its values and does no work with them. It is built the same way as the outer class,
     * through Player.builder().
     */
    public static class Player {
        private String appId;
        private String appVersion;
        private String site;
        private String dfpId;
        private String dfpCmsId;
        private String dfpSlot;
        private String descriptionUrl;
        private String tenantId;
        private String gemiusHost;
        private String gemiusIdentifier;
        private String gemiusPlayerId;
        private boolean kropkaEventsEnabled;
        private boolean mediaStatsEnabled;
        private boolean gemiusEventsEnabled;
        private boolean adsEnabled;
        private boolean showToastErrors;
        /**
         * Kept as given and returned by getOkHttpClient(). This class neither creates nor
         * configures a client, so the field is null unless the builder set one.
         */
        private OkHttpClient okHttpClient;

        /**
         * Assigns the seventeen arguments in order, with no checks. Eleven String parameters sit
         * side by side, so two swapped strings still compile and are stored in the wrong fields
         * without any error.
         */
        public Player(String appId, String appVersion, String site, String dfpId, String dfpCmsId, String dfpSlot, String descriptionUrl, String tenantId, String gemiusHost, String gemiusIdentifier, String gemiusPlayerId, boolean kropkaEventsEnabled, boolean mediaStatsEnabled, boolean gemiusEventsEnabled, boolean adsEnabled, boolean showToastErrors, OkHttpClient okHttpClient) {
            this.appId = appId;
            this.appVersion = appVersion;
            this.site = site;
            this.dfpId = dfpId;
            this.dfpCmsId = dfpCmsId;
            this.dfpSlot = dfpSlot;
            this.descriptionUrl = descriptionUrl;
            this.tenantId = tenantId;
            this.gemiusHost = gemiusHost;
            this.gemiusIdentifier = gemiusIdentifier;
            this.gemiusPlayerId = gemiusPlayerId;
            this.kropkaEventsEnabled = kropkaEventsEnabled;
            this.mediaStatsEnabled = mediaStatsEnabled;
            this.gemiusEventsEnabled = gemiusEventsEnabled;
            this.adsEnabled = adsEnabled;
            this.showToastErrors = showToastErrors;
            this.okHttpClient = okHttpClient;
        }

        public String getAppId() {
            return this.appId;
        }

        public String getAppVersion() {
            return this.appVersion;
        }

        public String getDescriptionUrl() {
            return this.descriptionUrl;
        }

        public String getDfpCmsId() {
            return this.dfpCmsId;
        }

        public String getDfpId() {
            return this.dfpId;
        }

        public String getDfpSlot() {
            return this.dfpSlot;
        }

        public String getGemiusHost() {
            return this.gemiusHost;
        }

        public String getGemiusIdentifier() {
            return this.gemiusIdentifier;
        }

        public String getGemiusPlayerId() {
            return this.gemiusPlayerId;
        }

        public OkHttpClient getOkHttpClient() {
            return this.okHttpClient;
        }

        public String getSite() {
            return this.site;
        }

        public String getTenantId() {
            return this.tenantId;
        }

        public boolean isAdsEnabled() {
            return this.adsEnabled;
        }

        public boolean isGemiusEventsEnabled() {
            return this.gemiusEventsEnabled;
        }

        public boolean isKropkaEventsEnabled() {
            return this.kropkaEventsEnabled;
        }

        public boolean isMediaStatsEnabled() {
            return this.mediaStatsEnabled;
        }

        public boolean isShowToastErrors() {
            return this.showToastErrors;
        }

        /**
         * Each call yields an independent PlayerBuilder whose fields all start at Java defaults:
         * null strings, false flags and a null client.
         */
        public static PlayerBuilder builder() {
            return new PlayerBuilder();
        }

        /**
         * Setters can be called in any order and any number of times, and the last call for a
         * field wins. Strings whose setters are never called stay null in the built Player.
         */
        public static class PlayerBuilder {
            private String appId;
            private String appVersion;
            private String site;
            private String dfpId;
            private String dfpCmsId;
            private String dfpSlot;
            private String descriptionUrl;
            private String tenantId;
            private String gemiusHost;
            private String gemiusIdentifier;
            private String gemiusPlayerId;
            /**
             * All five flags start false. A Player built without calling their setters therefore
             * returns false from each of its five is... getters.
             */
            private boolean kropkaEventsEnabled;
            private boolean mediaStatsEnabled;
            private boolean gemiusEventsEnabled;
            private boolean adsEnabled;
            private boolean showToastErrors;
            private OkHttpClient okHttpClient;

            public PlayerBuilder adsEnabled(boolean adsEnabled) {
                this.adsEnabled = adsEnabled;
                return this;
            }

            public PlayerBuilder appId(String appId) {
                this.appId = appId;
                return this;
            }

            public PlayerBuilder appVersion(String appVersion) {
                this.appVersion = appVersion;
                return this;
            }

            /**
             * Passes the builder's fields in the constructor's parameter order, with no defaults
             * or fallbacks, unlike the outer build(). It can be called repeatedly, and each call
             * gives a new Player from the current values.
             */
            public Player build() {
                return new Player(this.appId, this.appVersion, this.site, this.dfpId, this.dfpCmsId, this.dfpSlot, this.descriptionUrl, this.tenantId, this.gemiusHost, this.gemiusIdentifier, this.gemiusPlayerId, this.kropkaEventsEnabled, this.mediaStatsEnabled, this.gemiusEventsEnabled, this.adsEnabled, this.showToastErrors, this.okHttpClient);
            }

            public PlayerBuilder descriptionUrl(String descriptionUrl) {
                this.descriptionUrl = descriptionUrl;
                return this;
            }

            public PlayerBuilder dfpCmsId(String dfpCmsId) {
                this.dfpCmsId = dfpCmsId;
                return this;
            }

            public PlayerBuilder dfpId(String dfpId) {
                this.dfpId = dfpId;
                return this;
            }

            public PlayerBuilder dfpSlot(String dfpSlot) {
                this.dfpSlot = dfpSlot;
                return this;
            }

            public PlayerBuilder gemiusEventsEnabled(boolean gemiusEventsEnabled) {
                this.gemiusEventsEnabled = gemiusEventsEnabled;
                return this;
            }

            public PlayerBuilder gemiusHost(String gemiusHost) {
                this.gemiusHost = gemiusHost;
                return this;
            }

            public PlayerBuilder gemiusIdentifier(String gemiusIdentifier) {
                this.gemiusIdentifier = gemiusIdentifier;
                return this;
            }

            public PlayerBuilder gemiusPlayerId(String gemiusPlayerId) {
                this.gemiusPlayerId = gemiusPlayerId;
                return this;
            }

            public PlayerBuilder kropkaEventsEnabled(boolean kropkaEventsEnabled) {
                this.kropkaEventsEnabled = kropkaEventsEnabled;
                return this;
            }

            public PlayerBuilder mediaStatsEnabled(boolean mediaStatsEnabled) {
                this.mediaStatsEnabled = mediaStatsEnabled;
                return this;
            }

            public PlayerBuilder okHttpClient(OkHttpClient okHttpClient) {
                this.okHttpClient = okHttpClient;
                return this;
            }

            public PlayerBuilder showToastErrors(boolean showToastErrors) {
                this.showToastErrors = showToastErrors;
                return this;
            }

            public PlayerBuilder site(String site) {
                this.site = site;
                return this;
            }

            public PlayerBuilder tenantId(String tenantId) {
                this.tenantId = tenantId;
                return this;
            }

            /**
             * Uses the same format as the outer builder's text, listing all seventeen fields in
             * constructor order. Null strings print as null, and the OkHttpClient appears through
             * its own toString.
             */
            @Override
            public String toString() {
                return StringBuilderFactory.create("SneakPeekListConfiguration.Player.PlayerBuilder(appId=").append(this.appId)
                        .append(", appVersion=").append(this.appVersion).append(", site=").append(this.site).append(", dfpId=")
                        .append(this.dfpId).append(", dfpCmsId=").append(this.dfpCmsId).append(", dfpSlot=").append(this.dfpSlot)
                        .append(", descriptionUrl=").append(this.descriptionUrl).append(", tenantId=").append(this.tenantId)
                        .append(", gemiusHost=").append(this.gemiusHost).append(", gemiusIdentifier=")
                        .append(this.gemiusIdentifier).append(", gemiusPlayerId=").append(this.gemiusPlayerId)
                        .append(", kropkaEventsEnabled=").append(this.kropkaEventsEnabled).append(", mediaStatsEnabled=")
                        .append(this.mediaStatsEnabled).append(", gemiusEventsEnabled=").append(this.gemiusEventsEnabled)
                        .append(", adsEnabled=").append(this.adsEnabled).append(", showToastErrors=").append(this.showToastErrors)
                        .append(", okHttpClient=").append(this.okHttpClient).append(")").toString();
            }
        }
    }
}
