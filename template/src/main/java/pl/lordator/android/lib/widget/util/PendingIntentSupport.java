package pl.lordator.android.lib.widget.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Broadcast PendingIntents with the mutability flag newer platforms demand. An intent without an
 * action is a list template, which must stay mutable so that the rows' fill-in intents reach it.
 */
public final class PendingIntentSupport {

    private PendingIntentSupport() {
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && intent.getAction() == null) {
            flags |= PendingIntent.FLAG_MUTABLE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && intent.getAction() != null) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
