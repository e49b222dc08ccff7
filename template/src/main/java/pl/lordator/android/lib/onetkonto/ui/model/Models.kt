package pl.lordator.android.lib.onetkonto.ui.model

/**
 * An error answered by the account service (its code and message).
 */
class OnetKontoError(val responseCode: Int, message: String?) : Throwable(message)

data class UserParams(val email: String, val pass: String, val isOver18: Int, val xml: String)

data class FormData(val userName: String, val password: String, val passwordRepeat: String, val birthDate: String?)
