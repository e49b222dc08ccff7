/*
 * Params of register, filled by SignUpRequest. agreements carries UserParams.xml.
 */
package pl.lordator.android.lib.onetkonto.network.request

data class SignUpRequestParams(
    val login: String,
    val password: String,
    val is_over_18: Int,
    val agreements: String,
    val portal_id: Int
)
