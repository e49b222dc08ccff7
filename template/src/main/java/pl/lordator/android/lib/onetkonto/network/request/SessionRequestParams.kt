package pl.lordator.android.lib.onetkonto.network.request

/**
 * clientId itself is transient; only its copies below carry the value.
 */
data class SessionRequestParams(
    val portal_id: Int,

    @Transient
    val clientId: String = "",

    val client_secret: String? = ""
) {
    // Serialized copies of clientId, both sent under their own keys
    var client_id: String = clientId
    var master_app_id: String = clientId
}
