/*
 * Supplies OnetAccountConfigurationController instances for dependency injection from a single
 * provider of the OnetKontoConfiguration type. create() stores the provider, each get() asks it
 * for a value and forwards that value to newInstance, and newInstance passes it straight to the
 * controller's constructor.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

import dagger.internal.Factory;

public final class OnetAccountConfigurationController_Factory
        implements Factory<OnetAccountConfigurationController> {
    private final Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration>
            onetKontoConfigurationProvider;

    public OnetAccountConfigurationController_Factory(
            Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration>
                    onetKontoConfigurationProvider) {
        this.onetKontoConfigurationProvider = onetKontoConfigurationProvider;
    }

    /**
     * Every call returns a new controller, and the provider is queried again each time rather than
     * once in the factory's constructor.
     */
    @Override
    public OnetAccountConfigurationController get() {
        return newInstance(onetKontoConfigurationProvider.get());
    }

    public static OnetAccountConfigurationController_Factory create(
            Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration>
                    onetKontoConfigurationProvider) {
        return new OnetAccountConfigurationController_Factory(onetKontoConfigurationProvider);
    }

    public static OnetAccountConfigurationController newInstance(
            AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
        return new OnetAccountConfigurationController(onetKontoConfiguration);
    }
}
