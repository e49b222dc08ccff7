package pl.lordator.android.lib.onetkonto.ui.model

/**
 * An error answered by the account service (its code and message).
 */
class OnetKontoError(val responseCode: Int, message: String?) : Throwable(message)
