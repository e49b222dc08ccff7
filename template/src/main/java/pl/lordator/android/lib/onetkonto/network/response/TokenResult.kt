/*
 * Token answer of login and session. expires_in defaults to 0.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class TokenResult(val access_token: String, val expires_in: Int = 0)
