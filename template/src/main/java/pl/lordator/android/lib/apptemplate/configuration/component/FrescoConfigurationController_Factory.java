/*
 * Builds FrescoConfigurationController objects for dependency injection. The factory keeps one
 * provider for each constructor argument. Each get() call asks both providers for a value and
 * passes them, application first, to the static newInstance, which calls the constructor.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

public final class FrescoConfigurationController_Factory implements Factory<FrescoConfigurationController> {
    private final Provider<Application> applicationProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public FrescoConfigurationController_Factory(Provider<Application> applicationProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.applicationProvider = applicationProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Creates a new controller on every call. Whether the Application and OkHttpClient are shared
     * between calls depends only on what the providers return.
     */
    @Override
    public FrescoConfigurationController get() {
        return newInstance(applicationProvider.get(), okHttpClientProvider.get());
    }

    public static FrescoConfigurationController_Factory create(
            Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new FrescoConfigurationController_Factory(applicationProvider, okHttpClientProvider);
    }

    public static FrescoConfigurationController newInstance(Application application,
            OkHttpClient okHttpClient) {
        return new FrescoConfigurationController(application, okHttpClient);
    }
}
