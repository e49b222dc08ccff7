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
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(mContentUrl);
        }
    }
}
