/*
 * Holds three optional string values for a liveblog entry (url, uuid and serviceUuid) as a mutable
 * value object, with a nested fluent builder as a second way to create it. The builder keeps the
 * values in its own fields, and build() passes them to the constructor in the order url, uuid,
 * serviceUuid. Each call to build() makes a new instance, so later builder calls do not change
 * objects already built. Any field may be null, and toString prints a null field as the text
 * "null".
 */
package pl.lordator.android.lib.domain.onet.model;

import androidx.annotation.Nullable;

public class Liveblog {
    @Nullable private String url;
    @Nullable private String uuid;
    @Nullable private String serviceUuid;

    public Liveblog(@Nullable String url, @Nullable String uuid, @Nullable String serviceUuid) {
        this.url = url;
        this.uuid = uuid;
        this.serviceUuid = serviceUuid;
    }

    @Nullable
    public String getServiceUuid() {
        return this.serviceUuid;
    }

    @Nullable
    public String getUrl() {
        return this.url;
    }

    @Nullable
    public String getUuid() {
        return this.uuid;
    }

    public void setServiceUuid(@Nullable String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    public void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }

    public static LiveblogBuilder builder() {
        return new LiveblogBuilder();
    }

    @Override
    public String toString() {
        return "Liveblog(url=" + this.getUrl() + ", uuid=" + this.getUuid() + ", serviceUuid=" + this.getServiceUuid() + ")";
    }

    /**
     * Each setter returns the builder itself so calls can be chained. A field that is never set
     * reaches the built object as null.
     */
    public static class LiveblogBuilder {
        private String url;
        private String uuid;
        private String serviceUuid;

        public Liveblog build() {
            return new Liveblog(this.url, this.uuid, this.serviceUuid);
        }

        public LiveblogBuilder serviceUuid(@Nullable String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        @Override
        public String toString() {
            return "Liveblog.LiveblogBuilder(url=" + this.url + ", uuid=" + this.uuid + ", serviceUuid=" + this.serviceUuid + ")";
        }

        public LiveblogBuilder url(@Nullable String url) {
            this.url = url;
            return this;
        }

        public LiveblogBuilder uuid(@Nullable String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
