// Stand-in for the Gemius audience SDK's AudienceEvent (served only from Gemius's own
// repository). sendEvent keeps the event in memory; nothing is sent.
package com.gemius.sdk.audience;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AudienceEvent extends BaseEvent {

    public static final List<AudienceEvent> SENT = new ArrayList<>();

    public AudienceEvent(Context context) {
    }

    public void sendEvent() {
        SENT.add(this);
    }
}
