// Stand-in for the Facebook SDK's app events logger (com.facebook.android:facebook-core), which
// no registry here serves. Activating the app sends nothing.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
