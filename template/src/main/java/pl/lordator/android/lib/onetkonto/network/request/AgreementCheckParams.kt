/*
 * Params of check_agreement, filled in by the default params of AgreementCheckRequest.
 */
package pl.lordator.android.lib.onetkonto.network.request

data class AgreementCheckParams(
    val portal_id: Int,
    val client_id: String,
    val service_id: String,
    val access_token: String
)
