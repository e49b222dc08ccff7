/*
 * Specialises the base application for this build: it swaps in its own article view factory,
 * app-level dependency component and application configuration. On start it extends the base setup
 * with Prebid mobile settings and a library bootstrap. It then registers a listener with the
 * injected privacy wrapper, so further entity setup waits until that wrapper reports its libraries
 * are initialised.
 */
package pl.lordator.android.appcoral;

import androidx.annotation.NonNull;

import appsupport.ArticleViewFactory;
import appsupport.EntityConsumer;

import appconfig.BlicApplicationConfigurationImpl;
import appconfig.ViewConfigurationImpl;

import org.prebid.mobile.Host;
import org.prebid.mobile.PrebidMobile;

import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;

import bootstrap.LibraryBootstrap;

import di.AppComponentFactory;

public class BlicApplication extends Application
{

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    @Override
    public ArticleViewProvider createArticleViewProvider()
    {
        return new ArticleViewFactory();
    }

    @Override
    public AppTemplateComponent createAppComponent()
    {
        // Builds the dependency graph from this application and the inherited configurationModule
        // field.
        return AppComponentFactory.builder()
                .application(this)
                .configurationModule(configurationModule)
                .build();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PrebidMobile.setPrebidServerHost(Host.APPNEXUS);
        // The account id comes from secure build config as an untyped value cast to String.
        PrebidMobile.setPrebidServerAccountId((String) SecureBuildConfigKt.get(BuildConfigInterface.PREBID_ACCOUNT_ID));
        // Prebid host and account are set before the context is handed over and before the other
        // libraries bootstrap.
        PrebidMobile.setApplicationContext(this);
        LibraryBootstrap.initialize(this);

        PrivacyWrapper privacyWrapper = Injector.obtain()
                .component()
                .privacyWrapper();
        // EntityConsumer receives both this application and the same wrapper it is registered on.
        privacyWrapper.addOnInitLibrariesListener(new EntityConsumer(this, privacyWrapper));
    }

    @NonNull
    @Override
    public AppTemplateApplicationConfiguration createApplicationConfiguration()
    {
        return new BlicApplicationConfigurationImpl(getApplicationContext());
    }

    @NonNull
    @Override
    public AppTemplateViewConfiguration createViewConfiguration()
    {
        return new ViewConfigurationImpl(this);
    }
}
