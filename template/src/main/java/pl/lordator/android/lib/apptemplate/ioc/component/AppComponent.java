/*
 * Declares the app-wide singleton component. Its inject and accessor methods come from
 * AppTemplateComponent, and DaggerAppComponent implements it over the nine listed modules.
 */
package pl.lordator.android.lib.apptemplate.ioc.component;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.lib.api.onet.OnetApiModule;

/**
 * The template's application component. Only the application and the configuration module are
 * handed in; every other module has a no-argument constructor and is created by the builder.
 */
@Singleton
@Component(modules = {
        ApplicationModule.class,
        AnalyticsModule.class,
        OnetApiModule.class,
        NetworkModule.class,
        PaywallModule.class,
        RepositoryModule.class,
        ConfigurationModule.class,
        PaidContentModule.class,
        MainActivityModule.class
})
public interface AppComponent extends AppTemplateComponent {

    // Both inputs must be set before build(), or build() throws IllegalStateException.
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(AppTemplateApplication application);

        /**
         * The module given here serves every configuration binding for as long as the component
         * lives.
         */
        Builder configurationModule(ConfigurationModule configurationModule);

        AppComponent build();
    }
}
