/*
 * JSON-RPC logout request whose params default to LogoutRequestParams built from the transient
 * portalId and clientId.
 */
package pl.lordator.android.lib.onetkonto.network.request

data class LogoutRequest(
    @Transient
    val portalId: Int = 0,

    @Transient
    val clientId: String = "",

    override val method: String = "logout",

    override val params: LogoutRequestParams = LogoutRequestParams(portalId, clientId)
) : JsonRpcRequest()
