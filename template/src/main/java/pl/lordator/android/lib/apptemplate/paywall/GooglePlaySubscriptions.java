/*
 * Builds a view intent for the store's subscription page, with this app's package name appended
 * after the trailing "package=", and starts it from the given activity.
 */
package pl.lordator.android.lib.apptemplate.paywall;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Opens the store's subscription management for this app.
 */
public final class GooglePlaySubscriptions {
    private static final String SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions?package=";

    private GooglePlaySubscriptions() {
    }

    public static void open(@NonNull Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SUBSCRIPTIONS_URL + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Catching ActivityNotFoundException keeps open from throwing when nothing on the
            // device can handle the link; the failure is only logged.
            L.e("No activity for subscriptions", e);
        }
    }
}
