/*
 * Drives OnetAnalytics with two trackers: a Gemius tracker limited to two event names and a
 * Firebase tracker with no such list. The test then inspects what each one recorded.
 * AudienceEvent.SENT holds the Gemius hits. The FirebaseAnalytics instance keeps logged event
 * names, their parameter bundles at matching indexes, and user properties. setUp clears these
 * records before each test because they outlive a single test.
 */
package pl.lordator.android.lib.analytics.onet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.firebase.FirebaseTracker;
import pl.lordator.android.lib.analytics.onet.gemius.GemiusTracker;

@RunWith(RobolectricTestRunner.class)
public class OnetAnalyticsTest {

    private OnetAnalytics analytics;
    private FirebaseAnalytics firebase;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // SENT is static, so without this, hits from earlier tests would be counted by the size
        // and index checks.
        AudienceEvent.SENT.clear();
        firebase = FirebaseAnalytics.getInstance(app);
        // Names and bundles are kept in two parallel lists, so both are cleared together to keep
        // an event's index valid in loggedParams.
        firebase.loggedEvents.clear();
        firebase.loggedParams.clear();
        // Consent given: the app switches Firebase collection on (appcoral Application.onCreate).
        firebase.setAnalyticsCollectionEnabled(true);
        analytics = new OnetAnalytics(app, AnalyticsConfiguration.builder().applicationName("Blic").build());
        // As AnalyticsConfigurationController.initialize() registers them.
        analytics.addTracker(GemiusTracker.builder()
                .withHitCollectorHost("http://127.0.0.1/gemius")
                .withScriptIdentifier("script")
                .setSupportedEvents("LIST_PULL_TO_REFRESH", "APPLICATION_LAUNCHED")
                .build());
        // Each trackEvent call below goes to both registered trackers.
        analytics.addTracker(FirebaseTracker.builder().build());
    }

    @Test
    public void listEventReachesGemiusAndFirebase() {
        analytics.trackEvent(Event.builder().name("LIST_PULL_TO_REFRESH").parameter("category", "sport").build());

        assertEquals(1, AudienceEvent.SENT.size());
        AudienceEvent hit = AudienceEvent.SENT.get(0);
        // A list refresh is sent as a partial page view. The event name goes under ACTION, and
        // each event parameter is copied into the hit's extra parameters beside it.
        assertEquals(BaseEvent.EventType.PARTIAL_PAGEVIEW, hit.getEventType());
        assertEquals("LIST_PULL_TO_REFRESH", hit.getExtraParameters().get("ACTION"));
        assertEquals("sport", hit.getExtraParameters().get("category"));
        assertEquals("http://127.0.0.1/gemius", hit.getHitCollectorHost());
        // Found by name: an earlier test's audio player may still report its stop here.
        int logged = firebase.loggedEvents.indexOf("LIST_PULL_TO_REFRESH");
        assertEquals("sport", firebase.loggedParams.get(logged).getString("category"));
    }

    @Test
    public void eventOutsideGemiusListGoesToFirebaseOnly() {
        // LIST_LOADED is not among the names passed to setSupportedEvents, so Gemius sends nothing
        // while Firebase still logs it.
        analytics.trackEvent(Event.builder().name("LIST_LOADED").build());

        assertTrue(AudienceEvent.SENT.isEmpty());
        assertTrue(firebase.loggedEvents.contains("LIST_LOADED"));
    }

    @Test
    public void launchIsFullPageViewForGemius() {
        analytics.trackApplicationLifecycle(new LifecycleEvent(LifecycleEvent.Name.APPLICATION_LAUNCHED));

        // APPLICATION_LAUNCHED is in Gemius's supported list, and a launch is a full page view,
        // unlike the partial one for list events.
        assertEquals(BaseEvent.EventType.FULL_PAGEVIEW, AudienceEvent.SENT.get(0).getEventType());
    }

    @Test
    public void firebaseCutsLongTextsAndSendsPrefixedKeysAsUserProperties() {
        StringBuilder longText = new StringBuilder();
        // 30 rounds of five letters give a 150-character title, and only its first 100 characters
        // are expected in the logged bundle.
        for (int i = 0; i < 30; i++) {
            longText.append("abcde");
        }
        analytics.trackEvent(Event.builder().name("DETAIL_LOADED")
                .parameter("title", longText.toString())
                .parameter("FirebaseUserProperty#tier", 5)
                .build());

        Bundle params = firebase.loggedParams.get(firebase.loggedEvents.indexOf("DETAIL_LOADED"));
        assertEquals(100, params.getString("title").length());
        assertTrue(!params.containsKey("FirebaseUserProperty#tier"));
        // The FirebaseUserProperty# prefix keeps the parameter out of the event bundle. It is
        // stored instead as the user property "tier", with the int 5 turned into the string "5".
        assertEquals("5", firebase.userProperties.get("tier"));
    }
}
