// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here.
// What a player is set up with: the video, its thumbnail and the start position.
package pl.lordator.player.config;

import java.util.List;

import pl.lordator.player.PlayerType;
import pl.lordator.player.thumb.ThumbViewFactory;

public class PlayerConfig {

    private final String videoId;
    private final String thumbUrl;
    private final ThumbViewFactory thumbViewFactory;
    private final boolean autoplay;
    private final int seek;

    PlayerConfig(PlayerConfigBuilder builder) {
        this.videoId = builder.videoId;
        this.thumbUrl = builder.thumbUrl;
        this.thumbViewFactory = builder.thumbViewFactory;
        this.autoplay = builder.autoplay;
        this.seek = builder.seek;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public ThumbViewFactory getThumbViewFactory() {
        return thumbViewFactory;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public int getSeek() {
        return seek;
    }

    public static class PlayerConfigBuilder {
        private final String videoId;
        private String thumbUrl;
        private ThumbViewFactory thumbViewFactory;
        private boolean autoplay;
        private int seek;

        public PlayerConfigBuilder(String appId, String tenantId, String site, String area, String videoId) {
            this.videoId = videoId;
        }

        public PlayerConfigBuilder withAppVersion(String appVersion) {
            return this;
        }

        public PlayerConfigBuilder withConsentConfig(ConsentConfig consentConfig) {
            return this;
        }

        public PlayerConfigBuilder withDfp(String dfpId, String dfpCmsId) {
            return this;
        }

        public PlayerConfigBuilder withDfpSlot(String dfpSlot) {
            return this;
        }

        public PlayerConfigBuilder withDescriptionUrl(String descriptionUrl) {
            return this;
        }

        public PlayerConfigBuilder withThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        public PlayerConfigBuilder withThumbViewFactory(ThumbViewFactory thumbViewFactory) {
            this.thumbViewFactory = thumbViewFactory;
            return this;
        }

        public PlayerConfigBuilder withAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public PlayerConfigBuilder withMute(boolean mute) {
            return this;
        }

        public PlayerConfigBuilder withRelated(boolean related) {
            return this;
        }

        public PlayerConfigBuilder withDisplayErrorType(int displayErrorType) {
            return this;
        }

        public PlayerConfigBuilder withCustomTags(List<String> tags) {
            return this;
        }

        public PlayerConfigBuilder withPlayerType(PlayerType playerType) {
            return this;
        }

        public PlayerConfigBuilder withKeepWatching(boolean keepWatching) {
            return this;
        }

        public PlayerConfigBuilder withSeek(int seek) {
            this.seek = seek;
            return this;
        }

        public PlayerConfigBuilder withGemius(String host, String identifier, String playerId) {
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
