/*
 * Supplies the AdMob adapter basics that the banner adapter inherits. Initialization reports
 * success immediately, and version info is parsed from fixed strings. Two helpers stamp mediation
 * details into the settings' extras maps and fetch an optional publisher listener by key.
 */
package tv.melsadex.adapter.admob

import android.content.Context
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.VersionInfo
import tv.melsadex.sdk.MelsadexMediationSettings
import tv.melsadex.sdk.mediation.MelsadexAdapterListener
import tv.melsadex.sdk.mediation.MelsadexHelper
import tv.melsadex.sdk.utils.logger.MelsadexLog

open class MelsadexContextAdapter : Adapter() {

    companion object {
        private const val TAG = "MelsadexAdapter"
    }

    override fun initialize(
        context: Context,
        initializationCompleteCallback: InitializationCompleteCallback,
        mutableList: MutableList<MediationConfiguration>
    ) {
        initializationCompleteCallback.onInitializationSucceeded()
    }

    @Suppress("UNCHECKED_CAST")
    fun addingContextInfos(mediationSettings: MelsadexMediationSettings) {
        // Both extras must be java.util.AbstractMap instances, such as a HashMap, or the cast
        // throws ClassCastException. The writes change the caller's settings object in place.
        val customData = mediationSettings.adRequestSettings.extras as java.util.AbstractMap<String, String>
        val adPlacementSettings = mediationSettings.adPlacementSettings.extras as java.util.AbstractMap<String, String>

        // A key of -1 is treated as no listener, so a key of 42 writes "1" and -1 writes "0".
        customData["hasSubscribedToAdResizing"] = if (mediationSettings.adRequestSettings.listenerKey != -1) "1" else "0"
        adPlacementSettings["mediation"] = "admob"
        adPlacementSettings["version"] = "20.2.0"
    }

    /**
     * Returns null if MelsadexHelper.INSTANCE is null or getListener throws, so a missing helper
     * never fails the request.
     */
    fun setupPublisherListenerIfAvailable(listenerHash: Int): MelsadexAdapterListener? {
        return try {
            MelsadexHelper.INSTANCE!!.getListener(listenerHash)
        } catch (e: Exception) {
            MelsadexLog.w(TAG, "No helper were implemented")
            null
        }
    }

    override fun getVersionInfo(): VersionInfo {
        // "20.2.0" splits into three parts, giving VersionInfo(20, 2, 0); the zero fallback
        // applies only when fewer than three parts come out.
        val versionSplit = "20.2.0".split(".").toTypedArray()
        return if (versionSplit.size >= 3) {
            VersionInfo(
                versionSplit[0].toInt(),
                versionSplit[1].toInt(),
                versionSplit[2].toInt()
            )
        } else {
            VersionInfo(0, 0, 0)
        }
    }

    override fun getSDKVersionInfo(): VersionInfo {
        // Uses the same parsing as getVersionInfo, giving VersionInfo(5, 0, 3) for the SDK.
        val versionSplit = "5.0.3".split(".").toTypedArray()
        return if (versionSplit.size >= 3) {
            VersionInfo(
                versionSplit[0].toInt(),
                versionSplit[1].toInt(),
                versionSplit[2].toInt()
            )
        } else {
            VersionInfo(0, 0, 0)
        }
    }

}
