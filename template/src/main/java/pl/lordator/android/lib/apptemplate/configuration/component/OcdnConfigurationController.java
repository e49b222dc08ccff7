/*
 * Holds the injected ocdn settings and, when initialize() runs, passes their bucket and key to the
 * static BlockConsumer.initialize.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import ocdn.BlockConsumer;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public class OcdnConfigurationController implements ConfigurationController {

    @NonNull private final AppTemplateApplicationConfiguration.OcdnConfiguration ocdnConfiguration;

    @Inject
    public OcdnConfigurationController(@NonNull AppTemplateApplicationConfiguration.OcdnConfiguration ocdnConfiguration) {
        this.ocdnConfiguration = ocdnConfiguration;
    }

    /**
     * The bucket and key are read when this method is called, not at construction time.
     */
    @Override
    public void initialize() {
        BlockConsumer.initialize(ocdnConfiguration.getBucket(), ocdnConfiguration.getKey());
    }
}
