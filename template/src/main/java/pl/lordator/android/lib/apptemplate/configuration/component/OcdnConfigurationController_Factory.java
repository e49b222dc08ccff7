/*
 * Supplies OcdnConfigurationController instances through dependency injection. create() wraps a
 * provider of the ocdn configuration, and get() pulls one configuration from it per call and
 * routes it through newInstance. newInstance is the one place in this factory that calls the
 * controller's constructor, so a constructor change only needs that line updated.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

import dagger.internal.Factory;

public final class OcdnConfigurationController_Factory
        implements Factory<OcdnConfigurationController> {
    private final Provider<AppTemplateApplicationConfiguration.OcdnConfiguration>
            ocdnConfigurationProvider;

    public OcdnConfigurationController_Factory(
            Provider<AppTemplateApplicationConfiguration.OcdnConfiguration>
                    ocdnConfigurationProvider) {
        this.ocdnConfigurationProvider = ocdnConfigurationProvider;
    }

    @Override
    public OcdnConfigurationController get() {
        return newInstance(ocdnConfigurationProvider.get());
    }

    public static OcdnConfigurationController_Factory create(
            Provider<AppTemplateApplicationConfiguration.OcdnConfiguration>
                    ocdnConfigurationProvider) {
        return new OcdnConfigurationController_Factory(ocdnConfigurationProvider);
    }

    /**
     * This can be used without a provider, for example when a caller already holds the
     * configuration object.
     */
    public static OcdnConfigurationController newInstance(
            AppTemplateApplicationConfiguration.OcdnConfiguration ocdnConfiguration) {
        return new OcdnConfigurationController(ocdnConfiguration);
    }
}
