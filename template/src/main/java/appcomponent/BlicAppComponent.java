/*
 * Declares the Dagger singleton component built from nine template and library modules. It extends
 * the template's AppComponent with member-injection entry points for three of the app's own
 * activities.
 */
package appcomponent;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

import pl.lordator.android.appcoral.internal.gdpr.view.BlicGdprSettingsActivity;
import pl.lordator.android.appcoral.view.BottomBarPaidActivity;
import pl.lordator.android.appcoral.view.SubcategoriesActivity;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ioc.component.AppComponent;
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
 * The app's component: the template's graph plus the app's own screens. Built by
 * di.AppComponentFactory.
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
public interface BlicAppComponent extends AppComponent {

    // Dagger generates each inject method to fill the @Inject members of the given activity.
    void inject(SubcategoriesActivity activity);

    void inject(BottomBarPaidActivity activity);

    void inject(BlicGdprSettingsActivity activity);

    // The builder methods are overridden only to narrow their return types to this component's
    // builder and component, so Dagger generates a builder for BlicAppComponent.
    @Component.Builder
    interface Builder extends AppComponent.Builder {

        @BindsInstance
        @Override
        Builder application(AppTemplateApplication application);

        /**
         * The caller passes the ConfigurationModule instance, and the graph uses that module.
         */
        @Override
        Builder configurationModule(ConfigurationModule configurationModule);

        @Override
        BlicAppComponent build();
    }
}
