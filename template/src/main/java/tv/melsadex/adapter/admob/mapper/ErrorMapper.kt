package tv.melsadex.adapter.admob.mapper

import com.google.android.gms.ads.AdRequest

/**
 * Turns the SDK's failure text into the AdMob error code the mediation listener expects.
 */
object ErrorMapper {

    @JvmStatic
    fun getAdMobErrorCode(reason: String): Int {
        val text = reason.lowercase()
        return when {
            "no fill" in text || "no ad" in text -> AdRequest.ERROR_CODE_NO_FILL
            "network" in text || "timeout" in text || "connection" in text -> AdRequest.ERROR_CODE_NETWORK_ERROR
            "pid" in text || "invalid" in text || "not a native" in text -> AdRequest.ERROR_CODE_INVALID_REQUEST
            else -> AdRequest.ERROR_CODE_INTERNAL_ERROR
        }
    }
}
