package pl.lordator.player.config;

import java.io.Serializable;

/**
 * Konfiguracja zgód
 */
public class ConsentConfig implements Serializable {

    /**
     * These fields have no setters, so consent can only change by building a new config.
     */
    private boolean adsEnabled;
    private boolean gemiusEventsEnabled;
    private boolean kropkaEventsEnabled;
    private boolean mediaStatsEnabled;

    /**
     * The values are copied once, so later changes to the builder do not affect a config that is
     * already built. A null builder throws NullPointerException.
     */
    public ConsentConfig(final ConsentConfigBuilder builder) {
        kropkaEventsEnabled = builder.kropkaEventsEnabled;
        mediaStatsEnabled = builder.mediaStatsEnabled;
        gemiusEventsEnabled = builder.gemiusEventsEnabled;
        adsEnabled = builder.adsEnabled;
    }

    /**
     * @return czy reklama ma byc wyswietlana
     */
    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    /**
     * @return czy statystyki gemiusa maja byc wysylany
     */
    public boolean isGemiusEventsEnabled() {
        return gemiusEventsEnabled;
    }

    /**
     * @return czy statystyki kropki maja byc wysylany
     */
    public boolean isKropkaEventsEnabled() {
        return kropkaEventsEnabled;
    }

    /**
     * @return czy statystyki mediastatsa maja byc wysylane
     */
    public boolean isMediaStatsEnabled() {
        return mediaStatsEnabled;
    }

    @Override
    public String toString() {
        return "ConsentConfig{" +
                "kropkaEventsEnabled=" + kropkaEventsEnabled +
                ", mediaStatsEnabled=" + mediaStatsEnabled +
                ", gemiusEventsEnabled=" + gemiusEventsEnabled +
                ", adsEnabled=" + adsEnabled +
                '}';
    }

    /**
     * Builder tworzacy konfiguracje zgod
     */
    public static class ConsentConfigBuilder {
        /**
         * Every flag defaults to false, so a builder with nothing set turns off ads and every
         * statistics stream. PlayerConfig's default consent is built this way.
         */
        public boolean kropkaEventsEnabled = false;
        public boolean mediaStatsEnabled = false;
        public boolean gemiusEventsEnabled = false;
        public boolean adsEnabled = false;

        /**
         * This may be called more than once. Each call gives a separate snapshot of the current
         * flags.
         */
        public ConsentConfig build() {
            return new ConsentConfig(this);
        }

        /**
         * Ustawia czy reklamy sa wlaczone
         */
        public ConsentConfigBuilder withAdsEnabled(boolean enabled) {
            this.adsEnabled = enabled;
            return this;
        }

        /**
         * Ustawia czy statystyki gemiusa maja byc wysylane
         */
        public ConsentConfigBuilder withGemiusEventsEnabled(boolean enabled) {
            this.gemiusEventsEnabled = enabled;
            return this;
        }

        /**
         * Ustawia czy statystyki kropki maja byc wysylane
         */
        public ConsentConfigBuilder withKropkaEventsEnabled(boolean enabled) {
            this.kropkaEventsEnabled = enabled;
            return this;
        }

        /**
         * Ustawia czy statystyki mediastats maja byc wysylane
         */
        public ConsentConfigBuilder withMediaStatsEnabled(boolean enabled) {
            this.mediaStatsEnabled = enabled;
            return this;
        }
    }
}
