/*
 * Sends one Gemius full page-view event per call, tagged with the screen name under the "screen"
 * extra parameter.
 */
package cubes.blic.common.analytics;

import android.content.Context;

import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;

/**
 * Gemius audience measurement: one page-view event per shown screen.
 */
public class GemiusManager {

    private static final String SCRIPT_IDENTIFIER = "YOUR_GEMIUS_SCRIPT_ID";

    private final Context mContext;

    public GemiusManager(Context context) {
        // Keeps the application context, so no activity passed in is retained.
        mContext = context.getApplicationContext();
    }

    public void sendPageView(String screenName) {
        // A new event is built for each call; nothing is shared between sends.
        AudienceEvent event = new AudienceEvent(mContext);
        event.setScriptIdentifier(SCRIPT_IDENTIFIER);
        event.setEventType(BaseEvent.EventType.FULL_PAGEVIEW);
        event.addExtraParameter("screen", screenName);
        event.sendEvent();
    }
}
