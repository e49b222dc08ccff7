/*
 * Params of login. LoginRequest maps user to login and pass to password.
 */
package pl.lordator.android.lib.onetkonto.network.request

data class LoginRequestParams(
    val login: String,
    val password: String,
    val portal_id: Int,
    val client_id: String
)
