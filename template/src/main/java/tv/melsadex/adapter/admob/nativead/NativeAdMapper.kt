package tv.melsadex.adapter.admob.nativead

import android.content.Context
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAdOptions
import tv.melsadex.sdk.NativeAd

/**
 * Maps the SDK's native ad onto the AdMob native ad and reports the result to the listener at
 * once: an ad without a title cannot be shown.
 */
class NativeAdMapper(
    context: Context,
    nativeAd: NativeAd,
    nativeAdOptions: NativeAdOptions?,
    listener: MappingListener
) : UnifiedNativeAdMapper() {

    interface MappingListener {
        fun onMappingSuccess(adMapper: NativeAdMapper)

        fun onMappingFailed(reason: String?)
    }

    init {
        if (nativeAd.title.isNullOrEmpty()) {
            listener.onMappingFailed("Native ad has no title")
        } else {
            headline = nativeAd.title
            body = nativeAd.body
            callToAction = nativeAd.callToAction
            listener.onMappingSuccess(this)
        }
    }
}
