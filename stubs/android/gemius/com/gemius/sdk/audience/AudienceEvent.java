// Stand-in for the Gemius SDK's com.gemius.sdk.audience.AudienceEvent: sendEvent records the hit
// (with the host and script identifier configured at that moment) instead of sending it.
package com.gemius.sdk.audience;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudienceEvent extends BaseEvent {

    private static final List<AudienceEvent> SENT = Collections.synchronizedList(new ArrayList<>());

    private String hitCollectorHost;
    private String scriptIdentifier;

    public AudienceEvent(Context context) {
        super(context);
    }

    @Override
    public void sendEvent() {
        hitCollectorHost = AudienceConfig.getSingleton().getHitCollectorHost();
        scriptIdentifier = AudienceConfig.getSingleton().getScriptIdentifier();
        SENT.add(this);
    }

    public String getHitCollectorHost() {
        return hitCollectorHost;
    }

    public String getScriptIdentifier() {
        return scriptIdentifier;
    }

    /** The events sent so far, oldest first. */
    public static List<AudienceEvent> sentEvents() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    public static void clearSentEvents() {
        SENT.clear();
    }
}
