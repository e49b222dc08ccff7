// Stand-in for the in-house event API library (EventApi, AppEvent), whose library and server
// can't be had here. It keeps the configuration it is given and sends nothing.
package pl.lordator.lib.android.eventapi.core.config;

public final class EventApiConfig {
    private final String baseUrl;
    private final String apiKey;

    private EventApiConfig(String baseUrl, String apiKey) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public static final class Builder {
        private String baseUrl;
        private String apiKey;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public EventApiConfig build() {
            return new EventApiConfig(baseUrl, apiKey);
        }
    }
}
