/*
 * Holds the settings for one player session: identity, ad, analytics, request, display and consent
 * values. Values come in only through PlayerConfigBuilder. Its field initializers and constants
 * give the defaults, the five-argument constructor starts a fresh session with a random UUID, and
 * the copy constructor carries a running config over to a related video. build() hands the builder
 * to the private constructor, which copies its values into this object. The request getters
 * override FidgetRequestConfig, so the same object also serves as the request configuration.
 * Autoplay, seek, mute, keep-watching, skip-bumper and unmuted-by-user can still change after
 * build through setters.
 */
package pl.lordator.player.config;

import pl.lordator.fidget.player.request.FidgetRequestConfig;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import pl.lordator.fidget.player.video.VideoFormat;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.PlayerType;
import pl.lordator.player.thumb.PlayerThumbViewFactory;
import pl.lordator.player.thumb.ThumbViewFactory;

/**
 * Konfiguracja player-a
 */
public final class PlayerConfig extends FidgetRequestConfig implements Serializable {
    /**
     * Built with the private no-argument builder, so the identity fields, videoId and sessionId
     * are empty strings rather than a UUID, and requestUrl, path, portalApp and service are
     * emptied as well, replacing the builder's field initializers; every other builder default
     * stays in place.
     */
    public static final PlayerConfig DEFAULT = new PlayerConfigBuilder().build();

    private final String appId;
    private final String tenantId;
    private final String site;
    private final String area;
    private final String videoId;
    private final VideoCategory videoCategory;
    private final String dfpId;
    private final String dfpCmsId;
    private final String dfpSlot;
    private final String gemiusServerHost;
    private final String gemiusIdentifier;
    private final String gemiusPlayerId;
    private final VodConfig vodConfig;
    private final String requestUrl;
    private final String path;
    private final String portalApp;
    private final String service;
    private final Device device;
    private final String clientId;
    private final String prefix;
    /**
     * Holds the same list reference the builder received, so later changes the caller makes to
     * that list show through getCustomTags; it is null when withCustomTags was never called.
     */
    private final List<String> customTags;
    private final String descriptionUrl;
    private final String appVersion;
    private final int preAdsCount;
    private final int midAdsCount;
    /**
     * When false, hasMidRolls ignores midAdsCount and reports mid-rolls as present.
     */
    private final boolean isUserDefinedMidAdsCount;
    private final String sessionId;
    private final String thumbUrl;
    private final boolean related;
    private final boolean ultraHdSupported;
    private final boolean relatedCountdownAnimation;
    private final ConsentConfig consentConfig;
    /**
     * None of the fields from here on is final, but only seekSec, autoplay, mute, keepWatching,
     * skipBumper and unmutedByUser have setters; the others keep the value the constructor gave
     * them.
     */
    private PlayerType playerType;
    private VideoFormat videoFormat;
    private ThumbViewFactory thumbViewFactory;
    private int seekSec;

    private boolean autoplay;
    private boolean toolbarVisible;
    private boolean mediaControllerVisible;
    private boolean mute;
    private boolean muteOnStart;
    private boolean keepWatching;
    private boolean skipBumper;
    private boolean unmuteOnFullscreen;
    /**
     * The constructor never sets this, so every new config, including one built for a related
     * video, starts at false until setUnmutedByUser is called.
     */
    private boolean unmutedByUser;
    private int displayErrorType;

    /**
     * Reads the builder's fields directly, so values assigned to its public fields count the same
     * as values set through the with methods; the builder is not cleared and can build again.
     */
    private PlayerConfig(final PlayerConfigBuilder builder) {
        appId = builder.appId;
        tenantId = builder.tenantId;
        site = builder.site;
        area = builder.area;
        videoId = builder.videoId;
        videoCategory = builder.videoCategory;
        dfpId = builder.dfpId;
        dfpCmsId = builder.dfpCmsId;
        dfpSlot = builder.dfpSlot;
        gemiusServerHost = builder.gemiusServerHost;
        gemiusIdentifier = builder.gemiusIdentifier;
        gemiusPlayerId = builder.gemiusPlayerId;
        vodConfig = builder.vodConfig;
        requestUrl = builder.requestUrl;
        path = builder.path;
        portalApp = builder.portalApp;
        service = builder.service;
        device = builder.device;
        clientId = builder.clientId;
        autoplay = builder.autoplay;
        prefix = builder.prefix;
        preAdsCount = builder.preAdsCount;
        midAdsCount = builder.midAdsCount;
        isUserDefinedMidAdsCount = builder.isUserDefinedMidAdsCount;
        playerType = builder.playerType;
        sessionId = builder.sessionId;
        thumbUrl = builder.thumbUrl;
        related = builder.related;
        relatedCountdownAnimation = builder.relatedCountdownAnimation;
        ultraHdSupported = builder.ultraHdSupported;
        toolbarVisible = builder.toolbarVisible;
        mediaControllerVisible = builder.mediaControllerVisible;
        mute = builder.mute;
        // Takes the builder's mute value and has no setter, so it keeps the mute state the player
        // started with while mute itself can change; for example, after withMute(true) and then
        // setMute(false), isMute() is false but isMuteOnStart() stays true.
        muteOnStart = builder.mute;
        seekSec = builder.seekSec;
        keepWatching = builder.keepWatching;
        skipBumper = builder.skipBumper;
        videoFormat = builder.videoFormat;
        thumbViewFactory = builder.thumbViewFactory;
        customTags = builder.customTags;
        descriptionUrl = builder.descriptionUrl;
        appVersion = builder.appVersion;
        this.consentConfig = builder.consentConfig;
        this.unmuteOnFullscreen = builder.unmuteOnFullscreen;
        displayErrorType = builder.displayErrorType;
    }

    public VideoCategory getVideoCategory() {
        return videoCategory;
    }

    public String getAppId() {
        return appId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getSite() {
        return site;
    }

    public String getArea() {
        return area;
    }

    public String getDfpId() {
        return dfpId;
    }

    public String getDfpCmsId() {
        return dfpCmsId;
    }

    public String getDfpSlot() {
        return dfpSlot;
    }

    public String getGemiusServerHost() {
        return gemiusServerHost;
    }

    public String getGemiusIdentifier() {
        return gemiusIdentifier;
    }

    public String getGemiusPlayerId() {
        return gemiusPlayerId;
    }

    public VodConfig getVodConfig() {
        return vodConfig;
    }

    /**
     * The overrides from here to getDevice supply the request values FidgetRequestConfig exposes;
     * they return the builder's values unchanged except for the two below.
     */
    @Override
    public String getRequestUrl() {
        return requestUrl;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getCOnetApp() {
        return portalApp;
    }

    @Override
    public String getService() {
        return service;
    }

    @Override
    public FidgetPlayerType getFidgetPlayerType() {
        // Always ANDROID, whatever the builder held; the builder has no field for it.
        return FidgetPlayerType.ANDROID;
    }

    @Override
    public String getDevice() {
        // Needs a non-null device, which the builder default MOBILE supplies; a null one, possible
        // only through the builder's public field, throws NullPointerException here.
        return device.toString();
    }

    public String getClientId() {
        return clientId;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Returns the stored reference, which is null when no tags were set.
     */
    public List<String> getCustomTags() {
        return customTags;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * True when the mid-roll count was not user-defined, whatever midAdsCount holds, and otherwise
     * only for a positive count: not user-defined gives true, user-defined with 0 gives false,
     * user-defined with 2 gives true.
     */
    public boolean hasMidRolls() {
        return !isUserDefinedMidAdsCount || midAdsCount > 0;
    }

    public int getPreAdsCount() {
        return preAdsCount;
    }

    public PlayerType getPlayerType() {
        return playerType;
    }

    /**
     * Changes this instance in place; a related-video builder made afterwards copies the new
     * value.
     */
    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isRelated() {
        return related;
    }

    public boolean isRelatedCountdownAnimationPresent() {
        return relatedCountdownAnimation;
    }

    public boolean isUltraHdSupported() {
        return ultraHdSupported;
    }

    public ConsentConfig getConsentConfig() {
        return consentConfig;
    }

    public boolean isToolbarVisible() {
        return toolbarVisible;
    }

    public boolean isMediaControllerVisible() {
        return mediaControllerVisible;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isMuteOnStart() {
        return muteOnStart;
    }

    public int getSeek() {
        return seekSec;
    }

    /**
     * Replaces the seconds value in place with no range check, so a negative value is stored as
     * given.
     */
    public void setSeek(int seek) {
        this.seekSec = seek;
    }

    public boolean isUnmutedByUser() {
        return unmutedByUser;
    }

    public void setUnmutedByUser(final boolean unmutedByUser) {
        this.unmutedByUser = unmutedByUser;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isKeepWatching() {
        return keepWatching;
    }

    public void setKeepWatching(boolean keepWatching) {
        this.keepWatching = keepWatching;
    }

    public boolean isSkipBumper() {
        return skipBumper;
    }

    public void setSkipBumper(boolean skipBumper) {
        this.skipBumper = skipBumper;
    }

    public VideoFormat getVideoFormat() {
        return videoFormat;
    }

    public ThumbViewFactory getThumbViewFactory() {
        return thumbViewFactory;
    }

    public boolean isUnmuteOnFullscreen() {
        return unmuteOnFullscreen;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getDisplayErrorType() {
        return displayErrorType;
    }

    @Override
    public String toString() {
        // Prints the current values, including those changed by setters after build, so the output
        // shows the runtime state rather than the state at build time.
        return "PlayerConfig{" +
                "appId='" + appId + '\'' +
                ", dfpId='" + dfpId + '\'' +
                ", dfpCmsId='" + dfpCmsId + '\'' +
                ", dfpSlot='" + dfpSlot + '\'' +
                ", gemiusServerHost='" + gemiusServerHost + '\'' +
                ", gemiusIdentifier='" + gemiusIdentifier + '\'' +
                ", gemiusPlayerId='" + gemiusPlayerId + '\'' +
                ", vodConfig=" + vodConfig +
                ", tenantId='" + tenantId + '\'' +
                ", site='" + site + '\'' +
                ", area='" + area + '\'' +
                ", videoId='" + videoId + '\'' +
                ", videoCategory=" + videoCategory +
                ", requestUrl='" + requestUrl + '\'' +
                ", path='" + path + '\'' +
                ", portalApp='" + portalApp + '\'' +
                ", service='" + service + '\'' +
                ", device=" + device +
                ", clientId='" + clientId + '\'' +
                ", prefix='" + prefix + '\'' +
                ", customTags=" + customTags +
                ", descriptionUrl='" + descriptionUrl + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", preAdsCount=" + preAdsCount +
                ", midAdsCount=" + midAdsCount +
                ", isUserDefinedMidAdsCount=" + isUserDefinedMidAdsCount +
                ", sessionId='" + sessionId + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", related=" + related +
                ", relatedCountdownAnimation=" + relatedCountdownAnimation +
                ", ultraHdSupported=" + ultraHdSupported +
                ", consentConfig=" + consentConfig +
                ", autoplay=" + autoplay +
                ", toolbarVisible=" + toolbarVisible +
                ", mediaControllerVisible=" + mediaControllerVisible +
                ", mute=" + mute +
                ", muteOnStart=" + muteOnStart +
                ", keepWatching=" + keepWatching +
                ", seekSec=" + seekSec +
                ", playerType=" + playerType +
                ", skipBumper=" + skipBumper +
                ", videoFormat=" + videoFormat +
                ", thumbViewFactory=" + thumbViewFactory +
                ", unmuteOnFullscreen=" + unmuteOnFullscreen +
                ", unmutedByUser=" + unmutedByUser +
                ", displayErrorType=" + displayErrorType +
                '}';
    }

    /**
     * Builder tworzący konfiguracje playera
     */
    public static class PlayerConfigBuilder {

        //<editor-fold desc="Constants">
        public static final Device DEFAULT_DEVICE = Device.MOBILE;
        /**
         * Read from VideoRoll when the builder class is first initialized, which happens no later
         * than when DEFAULT is built.
         */
        public static final int DEFAULT_PRE_ADS_COUNT = VideoRoll.PRE_ROLL.getDefaultAdsCount();
        public static final PlayerType DEFAULT_PLAYER_TYPE = PlayerType.AUTO;
        /**
         * One shared ConsentConfig with every consent false, used by each builder that never gets
         * withConsentConfig.
         */
        public static final ConsentConfig DEFAULT_CONSENT_CONFIG = new ConsentConfig.ConsentConfigBuilder().build();
        /**
         * One factory instance shared by every config that keeps the default.
         */
        public static final ThumbViewFactory DEFAULT_THUMB_VIEW_FACTORY = new PlayerThumbViewFactory();
        //</editor-fold>
        //<editor-fold desc="Required fields">
        public final String appId;
        /**
         * These identity values are final and set only in the constructors, so no with method can
         * change them; the copy constructor takes all of them except videoId from the current
         * config.
         */
        public final String tenantId;
        public final String site;
        public final String area;
        //</editor-fold>
        public final String videoId;
        /**
         * A fresh random UUID in the public constructor, copied unchanged by the copy constructor
         * so a related video stays in the same session; there is no with method for it, but the
         * field is public.
         */
        public String sessionId;
        public String thumbUrl;
        public String appVersion;
        public VideoCategory videoCategory;
        public VodConfig vodConfig;
        /**
         * Starts at DEFAULT_PRE_ADS_COUNT; withPreAdsCount accepts any int without checking it.
         */
        public int preAdsCount = DEFAULT_PRE_ADS_COUNT;
        /**
         * Defaults to 0 with isUserDefinedMidAdsCount false, which hasMidRolls reads as mid-rolls
         * present; setting midAdsCount alone has no effect there unless isUserDefinedMidAdsCount
         * is also true.
         */
        public int midAdsCount;
        public boolean isUserDefinedMidAdsCount;
        /**
         * In the public constructor the dfp and Gemius ids stay null until set, while the private
         * constructor sets them to empty strings.
         */
        public String dfpId;
        public String dfpCmsId;
        public String gemiusServerHost;
        public String gemiusIdentifier;
        public String gemiusPlayerId;
        public boolean skipBumper;
        public VideoFormat videoFormat;
        public List<String> customTags;
        //<editor-fold desc="Non-required with null value">
        public String descriptionUrl = null;
        //</editor-fold>
        //<editor-fold desc="Player defaults">
        public String requestUrl = "http://api.player.example/";
        /**
         * Field initializers run before either constructor body, so the private constructor's
         * assignments replace these request defaults for DEFAULT only.
         */
        public String path = "http://api.player.example/";
        public String portalApp = "app.player.example";
        public String service = "vod.example";
        public Device device = DEFAULT_DEVICE;
        public String clientId = "-1";
        /**
         * The copy constructor copies the config's current value, so setAutoplay(false) on the
         * playing config carries over to the related video.
         */
        public boolean autoplay = true;
        public int seekSec = 0;
        public boolean keepWatching = false;
        public String dfpSlot = "player";
        public String prefix = "video";
        public boolean related = true;
        public boolean relatedCountdownAnimation = true;
        public boolean toolbarVisible = true;
        public boolean mediaControllerVisible = true;
        public boolean mute = false;
        public boolean ultraHdSupported = false;
        public PlayerType playerType = DEFAULT_PLAYER_TYPE;
        public ThumbViewFactory thumbViewFactory = DEFAULT_THUMB_VIEW_FACTORY;
        public ConsentConfig consentConfig = DEFAULT_CONSENT_CONFIG;
        public boolean unmuteOnFullscreen = true;
        /**
         * Defaults to 1, and unlike the fields above the copy constructor does not copy it, so a
         * related-video config is back at 1 unless withDisplayErrorType is called again.
         */
        public int displayErrorType = 1;
        //</editor-fold>

        private PlayerConfigBuilder() {
            // Used only to build DEFAULT; it leaves sessionId empty instead of generating a UUID.
            appId = "";
            tenantId = "";
            site = "";
            area = "";
            videoId = "";
            dfpId = "";
            dfpCmsId = "";
            gemiusServerHost = "";
            gemiusIdentifier = "";
            gemiusPlayerId = "";
            requestUrl = "";
            path = "";
            portalApp = "";
            service = "";
            sessionId = "";
            thumbUrl = "";
        }

        /**
         * Konstruktor builder-a konfiguracji player-a
         *
         * @param appId  identyfikator aplikacji
         * @param tenant identyfikator tenanta
         * @param site   oznaczenie strony
         * @param area   obszar
         * @param id     identyfikator wideo
         */
        public PlayerConfigBuilder(String appId, String tenant, String site, String area, String id) {
            // The identifiers are stored as given, with no null or empty check.
            this.appId = appId;
            this.tenantId = tenant;
            this.site = site;
            this.area = area;
            this.videoId = id;
            // Each builder made this way gets its own random session id, so configs from separate
            // builders do not share a session unless one comes from the copy constructor.
            this.sessionId = UUID.randomUUID().toString();
        }

        /**
         * Builder umozliwiający odtwarzanie powiązanego wideo
         *
         * @param config       konfiguracja aktualnie odtwarzanego filmu
         * @param relatedVideo identyfikator powiązanego video
         */
        public PlayerConfigBuilder(PlayerConfig config, String relatedVideo) {
            // Copies the config's fields rather than calling its getters, including the current
            // runtime values of autoplay, seekSec, keepWatching and skipBumper; a null config
            // throws NullPointerException on this first read.
            appId = config.appId;
            tenantId = config.tenantId;
            site = config.site;
            area = config.area;

            dfpId = config.dfpId;
            dfpCmsId = config.dfpCmsId;
            dfpSlot = config.dfpSlot;

            gemiusServerHost = config.gemiusServerHost;
            gemiusIdentifier = config.gemiusIdentifier;
            gemiusPlayerId = config.gemiusPlayerId;
            vodConfig = config.vodConfig;

            requestUrl = config.requestUrl;
            path = config.path;
            portalApp = config.portalApp;
            service = config.service;
            device = config.device;

            clientId = config.clientId;
            autoplay = config.autoplay;
            prefix = config.prefix;
            // midAdsCount and isUserDefinedMidAdsCount are copied together, so hasMidRolls gives
            // the same answer for the related video.
            preAdsCount = config.preAdsCount;
            midAdsCount = config.midAdsCount;
            isUserDefinedMidAdsCount = config.isUserDefinedMidAdsCount;
            playerType = config.playerType;
            // Reusing the session id keeps the related video in the current session instead of
            // creating a new UUID.
            sessionId = config.sessionId;
            thumbUrl = config.thumbUrl;
            related = config.related;
            ultraHdSupported = config.ultraHdSupported;
            relatedCountdownAnimation = config.relatedCountdownAnimation;
            toolbarVisible = config.toolbarVisible;
            mediaControllerVisible = config.mediaControllerVisible;
            // The current mute value is copied, not muteOnStart, so the related config starts
            // muted only if the player was muted when this ran, and that value also becomes its
            // muteOnStart.
            mute = config.mute;
            // The seek is copied too, so a seek set on the current video also applies to the
            // related one unless withSeek is called.
            seekSec = config.seekSec;
            keepWatching = config.keepWatching;
            skipBumper = config.skipBumper;
            videoFormat = config.videoFormat;
            thumbViewFactory = config.thumbViewFactory;
            // Both configs share the same list reference.
            customTags = config.customTags;
            descriptionUrl = config.descriptionUrl;
            appVersion = config.appVersion;

            consentConfig = config.consentConfig;
            unmuteOnFullscreen = config.unmuteOnFullscreen;
            videoCategory = config.videoCategory;
            // The only value taken from the argument; it is stored without any check.
            videoId = relatedVideo;
        }


        /**
         * Each call makes a new PlayerConfig from the builder's current values, so one builder can
         * produce several configs and later builder changes do not alter configs already built;
         * lists and other objects are shared by reference.
         */
        public PlayerConfig build() {
            return new PlayerConfig(this);
        }

        /**
         * Ustawia wersje aplikaci,
         * domyslnie nie jest uzupelniane
         *
         * @param appVersion wersja aplikacji
         * @return builder
         */
        public PlayerConfigBuilder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * Ustawia czy wideo ma być uruchamiane automatycznie, domyslnie true
         *
         * @param autoplay czy autoplay ma być wlaczony
         * @return builder
         */
        public PlayerConfigBuilder withAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        /**
         * Ustawia konfiguracje zgod
         *
         * @param consentConfig konfiguracja zgod
         * @return builder
         */
        public PlayerConfigBuilder withConsentConfig(final ConsentConfig consentConfig) {
            // A null argument is stored as it is, replacing DEFAULT_CONSENT_CONFIG, and
            // getConsentConfig then returns null.
            this.consentConfig = consentConfig;
            return this;
        }

        /**
         * Ustawia customowe tagi
         *
         * @param customTags lista zawierająca customowe tagi
         * @return builder
         */
        public PlayerConfigBuilder withCustomTags(List<String> customTags) {
            this.customTags = customTags;
            return this;
        }

        /**
         * Ustawia description URL
         *
         * @param descriptionUrl adres description URL
         * @return builder
         */
        public PlayerConfigBuilder withDescriptionUrl(String descriptionUrl) {
            this.descriptionUrl = descriptionUrl;
            return this;
        }

        /**
         * Ustawia jednoczesnie id dfp i id cms w google reklamach
         *
         * @param dfpId    identyfikator dfp
         * @param dfpCmsId identyfikator cms
         * @return builder
         */
        public PlayerConfigBuilder withDfp(String dfpId, String dfpCmsId) {
            // Both ids are replaced together in one call.
            this.dfpId = dfpId;
            this.dfpCmsId = dfpCmsId;
            return this;
        }

        /**
         * Ustawia slot id w google reklamach, domyslnie "player"
         *
         * @param dfpSlot slot id z google reklamach,
         * @return builder
         */
        public PlayerConfigBuilder withDfpSlot(String dfpSlot) {
            this.dfpSlot = dfpSlot;
            return this;
        }

        /**
         * Ustawia typ wyswietlania tresci gdy wystapi blad, domyslnie 1
         *
         * @param displayError typ wyswietlania tresci
         * @return builder
         */
        public PlayerConfigBuilder withDisplayErrorType(int displayError) {
            // Stored unchecked; what each number means is decided by the code that reads
            // getDisplayErrorType.
            this.displayErrorType = displayError;
            return this;
        }

        /**
         * Ustawia konfiguracje dla Gemiusa
         *
         * @param gemiusServerHost adres serwera gemiusa
         * @param gemiusIdentifier identyfikator gemiusa
         * @param gemiusPlayerId   identyfikator playera
         * @return builder
         */
        public PlayerConfigBuilder withGemius(String gemiusServerHost, String gemiusIdentifier,
                                              String gemiusPlayerId) {
            // All three Gemius values are replaced together, so a second call overwrites the
            // first.
            this.gemiusServerHost = gemiusServerHost;
            this.gemiusIdentifier = gemiusIdentifier;
            this.gemiusPlayerId = gemiusPlayerId;
            return this;
        }

        /**
         * Ustawia czy odtwarzanie ma być kontynuowane, domyślnie false
         *
         * @param keepWatching czy odtwarzanie ma być kontynuowane
         * @return builder
         */
        public PlayerConfigBuilder withKeepWatching(boolean keepWatching) {
            this.keepWatching = keepWatching;
            return this;
        }

        /**
         * Ustawia czy player ma być wyciszony, domyślnie player nie zawiera wyciszenia
         *
         * @param mute czy wideo ma być wyciszone
         * @return builder
         */
        public PlayerConfigBuilder withMute(boolean mute) {
            // At build time this value becomes both mute and muteOnStart.
            this.mute = mute;
            return this;
        }

        /**
         * Ustawia PlayerType playera, domyślnie {@link PlayerType#AUTO}
         *
         * @param playerType konfiguracja playera
         * @return builder
         */
        public PlayerConfigBuilder withPlayerType(PlayerType playerType) {
            // A null type is stored as it is, replacing DEFAULT_PLAYER_TYPE.
            this.playerType = playerType;
            return this;
        }

        /**
         * Ustawia ilość reklam do wyświetlania przed filmem,
         * domyślnie {@link #DEFAULT_PRE_ADS_COUNT}
         *
         * @param preAdsCount ilość reklam do wyświetlenia
         * @return builder
         */
        public PlayerConfigBuilder withPreAdsCount(int preAdsCount) {
            // No bound is enforced; the value reaches the config unchanged.
            this.preAdsCount = preAdsCount;
            return this;
        }

        /**
         * Ustawia czy powiązane wideo jest włączone, domyślnie true
         *
         * @param related czy powiązane wideo jest włączone
         * @return builder
         */
        public PlayerConfigBuilder withRelated(boolean related) {
            this.related = related;
            return this;
        }

        /**
         * Ustawia czy bumper ma być pominięty, domyślnie nie
         *
         * @param skipBumper czy bumper ma być pominięty
         * @return builder
         */
        public PlayerConfigBuilder withSkipBumper(boolean skipBumper) {
            this.skipBumper = skipBumper;
            return this;
        }

        /**
         * Ustawia czy wideo ma być skoczone w danym miejscu,
         * w sekundach, domyślnie 0
         *
         * @param seekSec miejsce do ktorego trzeba skoczyc
         * @return builder
         */
        public PlayerConfigBuilder withSeek(int seekSec) {
            // Stored unchecked; the config's setSeek can still change it after build.
            this.seekSec = seekSec;
            return this;
        }

        /**
         * Ustawia url miniaturki
         *
         * @param thumbUrl adres do miniaturki
         * @return builder
         */
        public PlayerConfigBuilder withThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        /**
         * Ustawia fabrykę widoku, która określa jak ma się pojawić miniaturka.
         * Domyślnie {@link PlayerThumbViewFactory}
         *
         * @param viewFactory fabryka ktora tworzy widok
         * @return builder
         */
        public PlayerConfigBuilder withThumbViewFactory(ThumbViewFactory viewFactory) {
            // A null argument replaces the shared default factory, and getThumbViewFactory then
            // returns null.
            this.thumbViewFactory = viewFactory;
            return this;
        }

        /**
         * Ustawia format wideo
         *
         * @param format format wideo
         * @return builder
         */
        public PlayerConfigBuilder withVideoFormat(VideoFormat format) {
            // There is no default, so the format stays null unless this is called or the copy
            // constructor copied one.
            this.videoFormat = format;
            return this;
        }
    }
}
