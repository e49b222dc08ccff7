// Stand-in for the Gemius audience SDK's AudienceEvent (served only from Gemius's own
// repository). sendEvent keeps the event in memory, with the hit collector host and script
// identifier that AudienceConfig holds at that moment; nothing is sent.
package com.gemius.sdk.audience;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AudienceEvent extends BaseEvent {

    public static final List<AudienceEvent> SENT = new ArrayList<>();

    private String hitCollectorHost;

    public AudienceEvent(Context context) {
    }

    public void sendEvent() {
        hitCollectorHost = AudienceConfig.getSingleton().getHitCollectorHost();
        if (scriptIdentifier == null) {
            scriptIdentifier = AudienceConfig.getSingleton().getScriptIdentifier();
        }
        SENT.add(this);
    }

    public String getHitCollectorHost() {
        return hitCollectorHost;
    }
}
