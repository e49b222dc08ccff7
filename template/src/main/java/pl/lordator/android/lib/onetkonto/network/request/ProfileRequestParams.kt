/*
 * Profile params that carry portal_id and client_id under snake_case keys.
 */
package pl.lordator.android.lib.onetkonto.network.request

data class ProfileRequestParams(
    val portal_id: Int,
    val client_id: String
)
