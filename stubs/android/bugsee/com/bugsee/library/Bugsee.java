// Stand-in for the Bugsee bug-reporting SDK (com.bugsee:bugsee-android), which no registry here
// serves. It records whether a session was launched; nothing is recorded or sent.
package com.bugsee.library;

import android.app.Application;

public final class Bugsee {

    private static volatile boolean launched;

    private Bugsee() {
    }

    public static void launch(Application application, String appToken) {
        launched = application != null && appToken != null && !appToken.isEmpty();
    }

    public static void stop() {
        launched = false;
    }

}
