/*
 * Moshi-serializable player error pairing a numeric id with a message, plus a shared fallback
 * instance.
 */
package tv.melsadex.sdk.core.components.player

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PlayerError(val id: Int, val message: String) {
    companion object {
        val UNDEFINED_ERROR = PlayerError(900, "Undefined Error")
        fun getUndefinedError() = UNDEFINED_ERROR
    }
}
