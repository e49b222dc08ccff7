/*
 * The constructor values are transient, so only method, params, jsonrpc and id are serialized. The
 * transient values matter only through the default params they build.
 */
package pl.lordator.android.lib.onetkonto.network.request

data class AgreementCheckRequest(
    @Transient val portalId: Int = 0,
    @Transient val clientId: String = "",
    @Transient val serviceId: String = "",
    @Transient val accessToken: String = "",
    override val method: String = "check_agreement",
    override val params: AgreementCheckParams = AgreementCheckParams(portalId, clientId, serviceId, accessToken)
) : JsonRpcRequest()
