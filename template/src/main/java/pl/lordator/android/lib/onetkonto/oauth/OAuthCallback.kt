package pl.lordator.android.lib.onetkonto.oauth

/**
 * Result of the OAuth login flow started by OAuth.login or OAuth.register.
 */
interface OAuthCallback {
    fun onLoginOAuthSuccess()

    fun onLoginOAuthError(message: String)
}
