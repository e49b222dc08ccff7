/*
 * JSON-RPC access_token_refresh request whose params default to SessionRequestParams built from
 * the transient portal id, client id and nullable secret.
 */
package pl.lordator.android.lib.onetkonto.network.request

data class SessionRequest(
    @Transient
    val portalId: Int = 0,

    @Transient
    val clientId: String = "",

    @Transient
    val clientSecret: String? = "",

    override val method: String = "access_token_refresh",

    override val params: SessionRequestParams = SessionRequestParams(portalId, clientId, clientSecret)
) : JsonRpcRequest()
