/*
 * JSON-RPC get_profile request whose params default to ProfileRequestParams built from the
 * transient portalId and clientId.
 */
package pl.lordator.android.lib.onetkonto.network.request

data class ProfileRequest(
    @Transient
    val portalId: Int = 0,

    @Transient
    val clientId: String = "",

    override val method: String = "get_profile",

    override val params: ProfileRequestParams = ProfileRequestParams(portalId, clientId)
) : JsonRpcRequest()
