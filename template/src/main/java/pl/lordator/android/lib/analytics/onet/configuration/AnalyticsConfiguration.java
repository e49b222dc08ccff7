/*
 * Holds the settings that OnetAnalytics stores and passes to each tracker's initialize: a debug
 * flag, the application name and version, a ThreadExecutor and an OkHttpClient. It is built either
 * through the constructor or through the fluent builder. None of the values can be changed once
 * the object is built.
 */
package pl.lordator.android.lib.analytics.onet.configuration;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class AnalyticsConfiguration {
    /**
     * Read by OnetAnalytics.isDebug() to decide whether its debug logging branches run.
     */
    private boolean debug;
    private String applicationName;
    private String applicationVersion;
    private ThreadExecutor threadExecutor;
    private OkHttpClient okHttpClient;

    public AnalyticsConfiguration(boolean debug, String applicationName, String applicationVersion,
                                  ThreadExecutor threadExecutor, OkHttpClient okHttpClient) {
        this.debug = debug;
        this.applicationName = applicationName;
        this.applicationVersion = applicationVersion;
        this.threadExecutor = threadExecutor;
        this.okHttpClient = okHttpClient;
    }

    public static AnalyticsConfigurationBuilder builder() {
        return new AnalyticsConfigurationBuilder();
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public ThreadExecutor getThreadExecutor() {
        return threadExecutor;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Fluent builder. Each setter returns the builder so calls can be chained in any order. A
     * field that is never set stays at its default (false or null).
     */
    public static class AnalyticsConfigurationBuilder {
        private boolean debug;
        private String applicationName;
        private String applicationVersion;
        private ThreadExecutor threadExecutor;
        private OkHttpClient okHttpClient;

        public AnalyticsConfigurationBuilder applicationName(String applicationName) {
            this.applicationName = applicationName;
            return this;
        }

        public AnalyticsConfigurationBuilder applicationVersion(String applicationVersion) {
            this.applicationVersion = applicationVersion;
            return this;
        }

        /**
         * Performs no validation, so missing fields reach the configuration as null. A builder can
         * be reused, and each build() copies its current values into a new configuration.
         */
        public AnalyticsConfiguration build() {
            return new AnalyticsConfiguration(this.debug, this.applicationName, this.applicationVersion, this.threadExecutor, this.okHttpClient);
        }

        public AnalyticsConfigurationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AnalyticsConfigurationBuilder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public AnalyticsConfigurationBuilder threadExecutor(ThreadExecutor threadExecutor) {
            this.threadExecutor = threadExecutor;
            return this;
        }

        @Override
        public String toString() {
            // Lists the builder's current values, including null for fields that are unset.
            return "AnalyticsConfiguration.AnalyticsConfigurationBuilder(debug=" + this.debug + ", applicationName=" + this.applicationName + ", applicationVersion=" + this.applicationVersion + ", threadExecutor=" + this.threadExecutor + ", okHttpClient=" + this.okHttpClient + ")";
        }
    }
}
