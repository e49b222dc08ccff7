/*
 * Runs BlicApplication's start under Robolectric and checks its results. It first checks the
 * injector's component and analytics types, Realm, Fresco and the app event config. It then polls
 * the main looper for the push topic subscription, the ad SDK start and the remote configuration
 * defaults. A second test sets the kill-switch values in Firebase Remote Config and reads them
 * back through the app's model.
 */
package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pl.lordator.android.appcoral.ScreenTestSupport.waitFor;

import androidx.work.WorkManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appcomponent.BlicAppComponent;
import pl.lordator.android.appcoral.internal.BlicAnalytics;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.lib.android.eventapi.appevent.AppEvent;

/**
 * The app's start: BlicApplication.onCreate builds the app's graph and starts every
 * configuration controller, the PDF shelf and the remote configuration with its defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class BlicApplicationTest {

    @Test
    public void onCreateBuildsTheGraphAndStartsEveryController() throws Exception {
        // The cast holds because Robolectric creates TestBlicApplication, a subclass of
        // BlicApplication.
        BlicApplication app = (BlicApplication) RuntimeEnvironment.getApplication();

        assertTrue(Injector.obtain().component() instanceof BlicAppComponent);
        assertTrue(Injector.obtain().component().onetAnalytics() instanceof BlicAnalytics);
        assertTrue(Realm.getDefaultConfiguration() != null);
        assertTrue(Fresco.hasBeenInitialized());
        assertTrue(AppEvent.getConfig() != null);
        // The result is unused; the check is only that the call returns.
        WorkManager.getInstance(app);
        // The executor's controllers: push topic, ads, remote configuration.
        waitFor(() -> FirebaseMessaging.getInstance().getSubscribedTopics().contains(app.getPackageName()));
        waitFor(MobileAds::isInitialized);
        // Polled rather than asserted because the controllers run on the executor and may finish
        // after onCreate returns; reading 0 shows the defaults are in place.
        waitFor(() -> app.remoteConfig.getParameter("AndroidKillSwitchVersionCode").equals("0"));
    }

    @Test
    public void killSwitchIsOffByDefaultAndFollowsTheRemoteValues() throws Exception {
        BlicApplication app = (BlicApplication) RuntimeEnvironment.getApplication();
        // Waits until the default false can be read before asserting that the model built from it
        // is off.
        waitFor(() -> app.remoteConfig.getParameter("AndroidKillSwitchOn").equals("false"));
        assertFalse(app.remoteConfig.getKillSwitchModel().isOn());

        FirebaseRemoteConfig remote = FirebaseRemoteConfig.getInstance();
        try {
            // The values are set directly as activated ones, so the model built a few lines below
            // sees them without a fetch.
            remote.setActivatedValue("AndroidKillSwitchOn", "true");
            remote.setActivatedValue("AndroidKillSwitchHardOption", "true");
            remote.setActivatedValue("AndroidKillSwitchMessage", "Update");
            KillSwitchModel killSwitch = app.remoteConfig.getKillSwitchModel();

            assertTrue(killSwitch.isOn());
            assertTrue(killSwitch.isHardOptionOn());
            assertEquals("Update", killSwitch.getMessage());
        } finally {
            // The remote configuration outlives the test (one process): back to the defaults.
            remote.setActivatedValue("AndroidKillSwitchOn", "false");
            remote.setActivatedValue("AndroidKillSwitchHardOption", "false");
            remote.setActivatedValue("AndroidKillSwitchMessage", "");
        }
    }
}
