// Stand-in for the Teads SDK (tv.melsadex.sdk here), which no registry here serves. No Teads ad
// server is reachable, so every placement request ends in a no-fill failure on the main thread
// (unless a test turns the stand-in's fill on, see MelsadexSDK.setStandInFill).
package tv.melsadex.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import tv.melsadex.sdk.renderer.InReadAdView

class InReadAdPlacement internal constructor(private val context: Context, private val pid: Int) {

    /** Answers on the main thread: a placeholder in-read view at 16:9 when filled, else no fill. */
    fun requestAd(adRequestSettings: AdRequestSettings, listener: InReadAdListener) {
        Handler(Looper.getMainLooper()).post {
            if (MelsadexSDK.isStandInFill()) {
                listener.onAdReceived(InReadAdView(context, pid), AdRatio(16, 9))
            } else {
                listener.onFailToReceiveAd("No fill")
            }
        }
    }
}
