<<<<<<< HEAD
// Stand-in for Google Ad Manager's AdManagerAdRequest: the request an ad view loads, with its
// content URL.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {

    private final String mContentUrl;

    private AdManagerAdRequest(String contentUrl) {
        mContentUrl = contentUrl;
    }

    public String getContentUrl() {
        return mContentUrl;
    }

    public static class Builder {
        private String mContentUrl;

        public Builder setContentUrl(String contentUrl) {
            mContentUrl = contentUrl;
=======
// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
// serves. No ad network is reached: every request finishes with a no-fill error.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdManagerAdRequest {
    private final Map<String, Object> customTargeting;
    private final String contentUrl;

    private AdManagerAdRequest(Builder builder) {
        this.customTargeting = new HashMap<>(builder.customTargeting);
        this.contentUrl = builder.contentUrl;
    }

    public Map<String, Object> getCustomTargeting() {
        return customTargeting;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public static class Builder {
        private final Map<String, Object> customTargeting = new HashMap<>();
        private String contentUrl;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, values);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
>>>>>>> t9
            return this;
        }

        public AdManagerAdRequest build() {
<<<<<<< HEAD
            return new AdManagerAdRequest(mContentUrl);
=======
            return new AdManagerAdRequest(this);
>>>>>>> t9
        }
    }
}
