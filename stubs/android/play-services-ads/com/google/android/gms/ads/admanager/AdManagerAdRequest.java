// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves. No ad
// server is reachable, so an ad request is answered with a no-fill error on the main thread.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each request's content URL and a copy of its custom targeting; unlike the real SDK,
 * addNetworkExtrasBundle drops its extras, so no mediation adapter gets them.
 */
public class AdManagerAdRequest extends AdRequest {
    private final String contentUrl;
    private final Map<String, Object> customTargeting;

    AdManagerAdRequest(String contentUrl, Map<String, Object> customTargeting) {
        this.contentUrl = contentUrl;
        this.customTargeting = customTargeting;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Map<String, Object> getCustomTargeting() {
        return customTargeting;
    }

    public static class Builder {
        private String contentUrl;
        private final Map<String, Object> customTargeting = new HashMap<>();

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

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

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(contentUrl, new HashMap<>(customTargeting));
        }
    }
}
