// Stand-in for the in-house video player SDK (pl.lordator.player), which is not served here.
// The consent flags a player is configured with.
package pl.lordator.player.config;

public class ConsentConfig {

    private final boolean gemiusEventsEnabled;
    private final boolean mediaStatsEnabled;
    private final boolean kropkaEventsEnabled;
    private final boolean adsEnabled;

    ConsentConfig(ConsentConfigBuilder builder) {
        this.gemiusEventsEnabled = builder.gemiusEventsEnabled;
        this.mediaStatsEnabled = builder.mediaStatsEnabled;
        this.kropkaEventsEnabled = builder.kropkaEventsEnabled;
        this.adsEnabled = builder.adsEnabled;
    }

    public boolean isGemiusEventsEnabled() {
        return gemiusEventsEnabled;
    }

    public boolean isMediaStatsEnabled() {
        return mediaStatsEnabled;
    }

    public boolean isKropkaEventsEnabled() {
        return kropkaEventsEnabled;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public static class ConsentConfigBuilder {
        private boolean gemiusEventsEnabled;
        private boolean mediaStatsEnabled;
        private boolean kropkaEventsEnabled;
        private boolean adsEnabled;

        public ConsentConfigBuilder withGemiusEventsEnabled(boolean enabled) {
            this.gemiusEventsEnabled = enabled;
            return this;
        }

        public ConsentConfigBuilder withMediaStatsEnabled(boolean enabled) {
            this.mediaStatsEnabled = enabled;
            return this;
        }

        public ConsentConfigBuilder withKropkaEventsEnabled(boolean enabled) {
            this.kropkaEventsEnabled = enabled;
            return this;
        }

        public ConsentConfigBuilder withAdsEnabled(boolean enabled) {
            this.adsEnabled = enabled;
            return this;
        }

        public ConsentConfig build() {
            return new ConsentConfig(this);
        }
    }
}
