/*
 * Bridges an AdMob custom-event native request to the Melsadex SDK and reports the outcome back to
 * AdMob. requestNativeAd stores the context, AdMob listener and request, parses the placement id,
 * builds settings from the extras and asks a native placement for an ad with this adapter as the
 * SDK listener. A received ad is kept, linked to any tracker view already delivered, and handed to
 * NativeAdMapper. The mapper reports back through the MappingListener callbacks, which forward to
 * AdMob. Every SDK or mapping failure becomes an AdError whose code ErrorCodeMapper derives from
 * the failure text.
 */
package tv.melsadex.adapter.admob.nativead

import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.NativeMediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventNative
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener

import tv.melsadex.adapter.admob.mapper.ErrorMapper as ErrorCodeMapper

import tv.melsadex.adapter.admob.MelsadexContextAdapter
import tv.melsadex.sdk.AdOpportunityTrackerView
import tv.melsadex.sdk.NativeAd
import tv.melsadex.sdk.NativeAdListener
import tv.melsadex.sdk.MelsadexMediationSettings
import tv.melsadex.sdk.MelsadexSDK
import tv.melsadex.sdk.mediation.MelsadexAdapterListener
import tv.melsadex.sdk.utils.logger.MelsadexLog
import tv.melsadex.sdk.utils.sumologger.SumoLogger

class MelsadexNativeAdapter : MelsadexContextAdapter(),
    CustomEventNative, NativeAdListener,
    NativeAdMapper.MappingListener {

    /**
     * These lateinit fields are assigned only in requestNativeAd, so any callback arriving before
     * it would throw UninitializedPropertyAccessException.
     */
    private lateinit var customEventNativeListener: CustomEventNativeListener
    private lateinit var context: Context
    private lateinit var nativeMediationAdRequest: NativeMediationAdRequest
    private var nativeAd: NativeAd? = null
    private var adapterListener: MelsadexAdapterListener? = null
    private var adOpportunityTrackerView: AdOpportunityTrackerView? = null

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Releases the held ad so a destroyed adapter keeps no SDK resources.
     */
    override fun onDestroy() {
        nativeAd?.clean()
        nativeAd = null
    }

    override fun onMappingSuccess(adMapper: NativeAdMapper) {
        customEventNativeListener.onAdLoaded(adMapper)
    }

    /**
     * A null reason falls back to the fixed "Mapping failed" text, which serves both for the code
     * lookup and as the message.
     */
    override fun onMappingFailed(reason: String?) {
        if (reason != null) {
            customEventNativeListener.onAdFailedToLoad(
                AdError(
                    ErrorCodeMapper.getAdMobErrorCode(reason),
                    reason,
                    TAG
                )
            )
        } else {
            customEventNativeListener.onAdFailedToLoad(
                AdError(
                    ErrorCodeMapper.getAdMobErrorCode("Mapping failed"),
                    "Mapping failed",
                    TAG
                )
            )
        }
    }

    override fun requestNativeAd(
        context: Context,
        listener: CustomEventNativeListener,
        serverParameter: String?,
        request: NativeMediationAdRequest,
        extras: Bundle?
    ) {
        this.context = context
        nativeMediationAdRequest = request
        this.customEventNativeListener = listener
        // The server parameter carries the placement id
        val pid: Int? = try {
            serverParameter!!.toInt()
        } catch (e: Exception) {
            null
        }

        if (pid == null) {
            listener.onAdFailedToLoad(AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "PID is null. aborted.", TAG))
            return
        }
        // Without extras the defaults are used, and the missing settings are logged and reported
        // through SumoLogger when an instance exists.
        val melsadexMediationSettings: MelsadexMediationSettings = if (extras != null) {
            MelsadexMediationSettings.fromBundle(extras)
        } else {
            MelsadexLog.e(TAG, "No Settings were found, using default")
            val sumoLogger = SumoLogger.latestInstance
            sumoLogger?.sendError("MelsadexNativeAdapter.requestNativeAd", "Admob no publisher settings found")
            MelsadexMediationSettings()
        }

        // This check runs after the settings are built, so the missing-extras report is still sent
        // when a non-native request is rejected.
        if (!request.isUnifiedNativeAdRequested) {
            listener.onAdFailedToLoad(
                AdError(
                    AdRequest.ERROR_CODE_INVALID_REQUEST,
                    "Request is not a native one", TAG
                )
            )
            return
        }
        // The context infos and publisher listener are prepared before the placement request, so
        // they are in place when SDK callbacks arrive.
        addingContextInfos(melsadexMediationSettings)
        adapterListener = setupPublisherListenerIfAvailable(melsadexMediationSettings.adRequestSettings.listenerKey)
        MelsadexSDK.createNativePlacement(context, pid, melsadexMediationSettings.adPlacementSettings)
            .requestAd(melsadexMediationSettings.adRequestSettings, this)
    }

    /**
     * The SDK's errorCode is ignored; the AdMob code comes from the description alone.
     */
    override fun onAdError(errorCode: Int, description: String) {
        customEventNativeListener.onAdFailedToLoad(
            AdError(
                ErrorCodeMapper.getAdMobErrorCode(description), description,
                TAG
            )
        )
    }

    /**
     * The ad is kept for cleanup in onDestroy. A tracker view is attached only if
     * adOpportunityTrackerView arrived before the ad.
     */
    override fun onAdReceived(ad: NativeAd) {
        nativeAd = ad
        adOpportunityTrackerView?.let {
            ad.addFriendlyView(it)
        }
        NativeAdMapper(
            context,
            ad,
            nativeMediationAdRequest.nativeAdRequestOptions,
            this
        )
    }

    /**
     * The view is stored so a later ad can add it as a friendly view, and it is also forwarded to
     * the publisher listener when one was set up.
     */
    override fun adOpportunityTrackerView(adOpportunityTrackerView: AdOpportunityTrackerView) {
        this.adOpportunityTrackerView = adOpportunityTrackerView
        adapterListener?.adOpportunityTrackerView(adOpportunityTrackerView)
    }

    override fun onFailToReceiveAd(failReason: String) {
        customEventNativeListener.onAdFailedToLoad(
            AdError(
                ErrorCodeMapper.getAdMobErrorCode(failReason),
                failReason, TAG
            )
        )
    }

    companion object {
        const val TAG = "MelsadexNativeAdapter"
    }
}
