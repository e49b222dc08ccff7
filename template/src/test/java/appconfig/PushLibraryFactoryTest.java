/*
 * Checks under Robolectric that the push library built for the app is the OneSignal one, and that
 * opening a OneSignal notification starts the splash screen carrying the article's details, marked
 * as coming from push.
 */
package appconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.appcoral.configuration.OneSignalLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;

@RunWith(RobolectricTestRunner.class)
public class PushLibraryFactoryTest {

    @Test
    public void tappedOneSignalPushOpensItsArticleThroughTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushLibrary library = PushLibraryFactory.create(app, new PushSettingsProvider() {
            // Push is reported as enabled, and writes are dropped because the test never changes
            // the setting.
            @Override public boolean isPushEnabled() { return true; }
            @Override public void setPushEnabled(boolean pushEnabled) { }
        });
        assertTrue(library instanceof OneSignalLibrary);

        // The payload of the opened notification: the assertions below expect uuid to become the
        // article uuid and the url inside the JSON string under u to become the article URL.
        JSONObject data = new JSONObject()
            .put("title", "Naslov").put("uuid", "a-1").put("serviceUuid", "s-1")
            .put("u", "{\"url\":\"http://127.0.0.1/a-1\"}");
        OneSignal.handleNotificationOpened(data, null);

        // The next activity the application started; getNextStartedActivity takes it off
        // Robolectric's queue.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("pl.lordator.android.lib.apptemplate.view.activity.SplashActivity",
            started.getComponent().getClassName());
        DetailsModel details = (DetailsModel) started.getSerializableExtra("details");
        assertEquals("a-1", details.getCurrentDetail().getArticleUuid());
        assertEquals("http://127.0.0.1/a-1", details.getCurrentDetail().getUrl());
        assertTrue(details.isFromPush());
    }
}
