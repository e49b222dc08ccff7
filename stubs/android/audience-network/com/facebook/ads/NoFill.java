// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here
// serves. No ad network is reachable, so every load ends in a no-fill error, delivered on the
// main thread as the SDK does.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers a load request with the SDK's no-fill error on the main thread. */
final class NoFill {
    private NoFill() {
    }

    static void answer(Ad ad, AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NO_FILL));
    }
}
