package pl.lordator.android.lib.onetkonto

/**
 * Told whenever the account's login state changes (login, OAuth result, logout).
 */
interface LoginCallback {
    fun onLoginChange()
}
