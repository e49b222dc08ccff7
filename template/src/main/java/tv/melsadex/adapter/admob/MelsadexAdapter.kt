/*
 * Adapts an AdMob custom banner event to a Melsadex in-read placement. requestBannerAd stores the
 * AdMob listener, parses the pid, and reads settings from the server bundle or falls back to
 * defaults. It then tags the settings with mediation info, looks up an optional publisher
 * listener, and requests an ad with this object as the callback. SDK load, click and fullscreen
 * events are turned into AdMob banner events. Ratio and ad-opportunity events go only to the
 * publisher listener. The received view is held until onDestroy cleans it.
 */
package tv.melsadex.adapter.admob

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import tv.melsadex.adapter.admob.mapper.ErrorMapper
import tv.melsadex.sdk.AdOpportunityTrackerView
import tv.melsadex.sdk.AdRatio
import tv.melsadex.sdk.InReadAdListener
import tv.melsadex.sdk.MelsadexMediationSettings
import tv.melsadex.sdk.MelsadexSDK
import tv.melsadex.sdk.mediation.MelsadexAdapterListener
import tv.melsadex.sdk.renderer.InReadAdView
import tv.melsadex.sdk.utils.logger.MelsadexLog
import tv.melsadex.sdk.utils.sumologger.SumoLogger

/**
 * Bridges Melsadex in-read callbacks to the AdMob banner listener. requestBannerAd must run first,
 * because the other callbacks use the lateinit listener it sets.
 */
class MelsadexAdapter : MelsadexContextAdapter(), CustomEventBanner, InReadAdListener {

    companion object {
        const val TAG = "MelsadexAdapter"
    }

    private lateinit var customEventBannerListener: CustomEventBannerListener
    private var inReadAdView: InReadAdView? = null
    private var publisherListener: MelsadexAdapterListener? = null

    override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
        publisherListener?.adOpportunityTrackerView(trackerView)
    }

    override fun onAdClicked() {
        customEventBannerListener.onAdClicked()
    }

    override fun onAdClosed() {
        customEventBannerListener.onAdClosed()
    }

    /**
     * Pairs with onAdExpandedToFullscreen, which reports onAdOpened, so an expand followed by a
     * collapse reaches AdMob as an open then a close.
     */
    override fun onAdCollapsedFromFullscreen() {
        customEventBannerListener.onAdClosed()
    }

    /**
     * The AdMob error code is derived from the description text through ErrorMapper; the SDK's
     * errorCode argument is not used.
     */
    override fun onAdError(errorCode: Int, description: String) {
        customEventBannerListener.onAdFailedToLoad(
            AdError(
                ErrorMapper.getAdMobErrorCode(description),
                description,
                TAG
            )
        )
    }

    override fun onAdExpandedToFullscreen() {
        customEventBannerListener.onAdOpened()
    }

    override fun onAdRatioUpdate(adRatio: AdRatio) {
        publisherListener?.onRatioUpdated(adRatio)
    }

    /**
     * The view is kept so onDestroy can clean it later; the ratio is forwarded only when a
     * publisher listener was found during the request.
     */
    override fun onAdReceived(inReadAdView: InReadAdView, adRatio: AdRatio) {
        this.inReadAdView = inReadAdView
        customEventBannerListener.onAdLoaded(inReadAdView)
        publisherListener?.onRatioUpdated(adRatio)
    }

    override fun onDestroy() {
        inReadAdView?.clean()
        inReadAdView = null
    }

    override fun onFailToReceiveAd(failReason: String) {
        customEventBannerListener.onAdFailedToLoad(
            AdError(
                ErrorMapper.getAdMobErrorCode(failReason),
                failReason,
                TAG
            )
        )
    }

    override fun onPause() { }

    override fun onResume() { }

    override fun requestBannerAd(
        context: Context,
        customEventBannerListener: CustomEventBannerListener,
        pid: String?,
        adSize: AdSize?,
        mediationAdRequest: MediationAdRequest,
        serverParameters: Bundle?
    ) {
        // Assigned first, so both the failure path below and every later SDK callback report to
        // this listener.
        this.customEventBannerListener = customEventBannerListener

        val mediationPid: Int
        try {
            // A null pid throws at !! and a non-numeric one throws from toInt. For example, "1234"
            // gives 1234, while "abc" lands in the catch, which reports error code 1 and returns
            // before any SDK call.
            mediationPid = pid!!.toInt()
        } catch (e: Exception) {
            customEventBannerListener.onAdFailedToLoad(
                AdError(
                    1,
                    "PID is null. aborted.",
                    TAG
                )
            )
            return
        }

        // Without server parameters, defaults are used; the problem is logged locally and is also
        // sent remotely when a SumoLogger instance exists.
        val mediationSettings = if (serverParameters != null) {
            MelsadexMediationSettings.fromBundle(serverParameters)
        } else {
            MelsadexLog.e(
                TAG,
                "No Settings were found, using default. Some settings will be not enabled (adOpportunity, slot resize...)"
            )
            SumoLogger.latestInstance?.sendError(
                "MelsadexAdapter.requestBannerAd",
                "Admob no publisher settings found"
            )
            MelsadexMediationSettings()
        }

        // Runs before the placement is created, so the mediation tags and the resize flag are
        // already in the extras that the request carries.
        addingContextInfos(mediationSettings)
        publisherListener = setupPublisherListenerIfAvailable(mediationSettings.adRequestSettings.listenerKey)

        MelsadexSDK.createInReadPlacement(
            context,
            mediationPid,
            mediationSettings.adPlacementSettings
        ).requestAd(mediationSettings.adRequestSettings, listener = this)
    }

}
