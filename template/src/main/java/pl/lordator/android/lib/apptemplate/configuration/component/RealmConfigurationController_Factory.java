/*
 * Builds RealmConfigurationController objects for dependency injection in two steps. The
 * constructor receives only the Application. The remover, settings provider and analytics are then
 * written into the controller's public fields through the static helpers of
 * RealmConfigurationController_MembersInjector. The four providers are stored at construction and
 * queried on every get(), which returns a new instance each time.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;

import dagger.internal.Factory;

public final class RealmConfigurationController_Factory implements Factory<RealmConfigurationController> {
    private final Provider<Application> applicationProvider;

    private final Provider<OldEntitiesRemover> entitiesRemoverProvider;

    private final Provider<AppSettingsProvider> appSettingsProvider;

    private final Provider<OnetAnalytics> analyticsProvider;

    public RealmConfigurationController_Factory(Provider<Application> applicationProvider,
            Provider<OldEntitiesRemover> entitiesRemoverProvider,
            Provider<AppSettingsProvider> appSettingsProvider,
            Provider<OnetAnalytics> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.entitiesRemoverProvider = entitiesRemoverProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * All three fields are assigned before the instance is returned, so callers receive a
     * controller ready for initialize(). The order of the three assignments does not matter,
     * because each helper sets a separate field.
     */
    @Override
    public RealmConfigurationController get() {
        RealmConfigurationController instance = newInstance(applicationProvider.get());
        RealmConfigurationController_MembersInjector.injectEntitiesRemover(instance, entitiesRemoverProvider.get());
        RealmConfigurationController_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider.get());
        RealmConfigurationController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
    }

    public static RealmConfigurationController_Factory create(
            Provider<Application> applicationProvider,
            Provider<OldEntitiesRemover> entitiesRemoverProvider,
            Provider<AppSettingsProvider> appSettingsProvider,
            Provider<OnetAnalytics> analyticsProvider) {
        return new RealmConfigurationController_Factory(applicationProvider, entitiesRemoverProvider, appSettingsProvider, analyticsProvider);
    }

    /**
     * Builds the bare controller only. Anyone calling this directly must fill the three injected
     * fields themselves before calling initialize().
     */
    public static RealmConfigurationController newInstance(Application application) {
        return new RealmConfigurationController(application);
    }
}
