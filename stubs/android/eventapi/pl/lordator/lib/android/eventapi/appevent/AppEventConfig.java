// Stand-in for the in-house event API library (EventApi, AppEvent), whose library and server
// can't be had here. It keeps the configuration it is given and sends nothing.
package pl.lordator.lib.android.eventapi.appevent;

/**
 * An immutable set of values copied from a Builder when build() runs. Any setter left uncalled
 * leaves its field null, or false for showLogs, and build() checks nothing.
 */
public final class AppEventConfig {
    public final boolean showLogs;
    public final String schemaVersion;
    public final String tenantId;
    public final String portal;
    public final String cms;
    public final String adTarget;
    public final String defaultAdArea;

    private AppEventConfig(Builder b) {
        showLogs = b.showLogs;
        schemaVersion = b.schemaVersion;
        tenantId = b.tenantId;
        portal = b.portal;
        cms = b.cms;
        adTarget = b.adTarget;
        defaultAdArea = b.defaultAdArea;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean showLogs;
        private String schemaVersion;
        private String tenantId;
        private String portal;
        private String cms;
        private String adTarget;
        private String defaultAdArea;

        public Builder showLogs(boolean showLogs) {
            this.showLogs = showLogs;
            return this;
        }

        public Builder schemaVersion(String schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder portal(String portal) {
            this.portal = portal;
            return this;
        }

        public Builder cms(String cms) {
            this.cms = cms;
            return this;
        }

        public Builder adTarget(String adTarget) {
            this.adTarget = adTarget;
            return this;
        }

        public Builder defaultAdArea(String defaultAdArea) {
            this.defaultAdArea = defaultAdArea;
            return this;
        }

        public AppEventConfig build() {
            return new AppEventConfig(this);
        }
    }
}
