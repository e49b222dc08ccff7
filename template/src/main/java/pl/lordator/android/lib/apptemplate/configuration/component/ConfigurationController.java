package pl.lordator.android.lib.apptemplate.configuration.component;

/**
 * One start-up step of the application. AppTemplateApplication.onCreate calls initialize() once
 * per controller, in a fixed order.
 */
public interface ConfigurationController {

    void initialize();
}
