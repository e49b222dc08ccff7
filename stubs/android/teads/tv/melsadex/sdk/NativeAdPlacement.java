// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk;

import android.os.Handler;
import android.os.Looper;

public class NativeAdPlacement {
    private final int pid;

    NativeAdPlacement(int pid) {
        this.pid = pid;
    }

    /** Answers on the main thread: a placeholder native ad when filled, else no fill. */
    public void requestAd(AdRequestSettings adRequestSettings, NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MelsadexSDK.isStandInFill()) {
                listener.onAdReceived(new NativeAd("Ad " + pid, "Placeholder native ad", "Open"));
            } else {
                listener.onFailToReceiveAd("No fill");
            }
        });
    }
}
