/*
 * Application subclass that hands the template library its configuration objects through the
 * create factory methods, each building a fresh implementation from the app's configuration
 * package, mostly bound to the application context. On startup it runs the base setup first, then
 * the app initializer, and then turns on Firebase Analytics collection only when the secure build
 * config flag is true. Start time logging is switched off.
 */
package pl.lordator.android.appcoral;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

import appsupport.AppInitializer;

import appconfig.AdvertisementConfigurationImpl;
import appconfig.AnalyticsConfigurationImpl;
import appconfig.ApplicationConfigurationImpl;
import appconfig.GdprConfigurationFactory;
import appconfig.PushLibraryFactory;
import appconfig.ViewConfigurationImpl;

import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;

public class Application extends AppTemplateApplication
{

    @NonNull
    @Override
    public AppTemplateApplicationConfiguration createApplicationConfiguration()
    {
        return new ApplicationConfigurationImpl(getApplicationContext());
    }

    @Override
    @NonNull
    public AppTemplateAdvertisementConfiguration createAdvertisementConfiguration()
    {
        return new AdvertisementConfigurationImpl(getApplicationContext());
    }

    @NonNull
    @Override
    public PushLibrary createPushConfiguration(@NonNull final PushSettingsProvider provider)
    {
        // Passes this application and the given settings provider to the factory, which builds the
        // push library.
        return PushLibraryFactory.create(this, provider);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Runs after super.onCreate, so the template's own startup work comes before the app
        // initializer.
        AppInitializer.initialize(this);

        // The config value comes back untyped and is cast to Boolean; a null value would throw on
        // unboxing, and a false flag leaves collection at Firebase's own setting.
        if ((Boolean) SecureBuildConfigKt.get(BuildConfigInterface.FIREBASE_ANALYTICS_ENABLED))
        {
            FirebaseAnalytics.getInstance(getApplicationContext()).setAnalyticsCollectionEnabled(true);
        }
    }

    @Override
    public boolean logAppStartTime()
    {
        // Returning false tells the template not to log the app start time.
        return false;
    }

    @NonNull
    @Override
    public AppTemplateViewConfiguration createViewConfiguration()
    {
        return new ViewConfigurationImpl(this);
    }

    @NonNull
    @Override
    public AppTemplateAnalyticsConfiguration createAnalyticsConfiguration()
    {
        return new AnalyticsConfigurationImpl();
    }

    @NonNull
    @Override
    public GdprConfiguration createGdprConfiguration()
    {
        return GdprConfigurationFactory.create(this);
    }
}
