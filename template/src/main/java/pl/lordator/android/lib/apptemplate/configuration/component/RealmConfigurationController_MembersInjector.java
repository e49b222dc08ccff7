/*
 * Fills the three field-injected dependencies of RealmConfigurationController: the remover, the
 * app settings provider and analytics. injectMembers pulls one value from each stored provider and
 * assigns it through the static inject methods. The controller's factory also calls those methods
 * directly, so both paths write the fields the same way.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;

public final class RealmConfigurationController_MembersInjector implements MembersInjector<RealmConfigurationController> {
    private final Provider<OldEntitiesRemover> entitiesRemoverProvider;

    private final Provider<AppSettingsProvider> appSettingsProvider;

    private final Provider<OnetAnalytics> analyticsProvider;

    public RealmConfigurationController_MembersInjector(
            Provider<OldEntitiesRemover> entitiesRemoverProvider,
            Provider<AppSettingsProvider> appSettingsProvider,
            Provider<OnetAnalytics> analyticsProvider) {
        this.entitiesRemoverProvider = entitiesRemoverProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Works on an already constructed instance and overwrites whatever the fields held. The
     * Application constructor argument is not handled here and must be supplied when the instance
     * is created.
     */
    @Override
    public void injectMembers(RealmConfigurationController instance) {
        injectEntitiesRemover(instance, entitiesRemoverProvider.get());
        injectAppSettingsProvider(instance, appSettingsProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static MembersInjector<RealmConfigurationController> create(
            Provider<OldEntitiesRemover> entitiesRemoverProvider,
            Provider<AppSettingsProvider> appSettingsProvider,
            Provider<OnetAnalytics> analyticsProvider) {
        return new RealmConfigurationController_MembersInjector(entitiesRemoverProvider, appSettingsProvider, analyticsProvider);
    }

    /**
     * Each static helper is a plain assignment to a public field. Passing null leaves that field
     * null, and initialize() later dereferences these fields.
     */
    public static void injectEntitiesRemover(RealmConfigurationController instance,
            OldEntitiesRemover entitiesRemover) {
        instance.entitiesRemover = entitiesRemover;
    }

    public static void injectAppSettingsProvider(RealmConfigurationController instance,
            AppSettingsProvider appSettingsProvider) {
        instance.appSettingsProvider = appSettingsProvider;
    }

    public static void injectAnalytics(RealmConfigurationController instance,
            OnetAnalytics analytics) {
        instance.analytics = analytics;
    }
}
