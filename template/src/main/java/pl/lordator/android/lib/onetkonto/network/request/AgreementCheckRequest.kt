package pl.lordator.android.lib.onetkonto.network.request

data class AgreementCheckRequest(
    @Transient val portalId: Int = 0,
    @Transient val clientId: String = "",
    @Transient val serviceId: String = "",
    @Transient val accessToken: String = "",
    override val method: String = "check_agreement",
    override val params: AgreementCheckParams = AgreementCheckParams(portalId, clientId, serviceId, accessToken)
) : JsonRpcRequest()

data class AgreementCheckParams(
    val portal_id: Int,
    val client_id: String,
    val service_id: String,
    val access_token: String
)

/**
 * Params of set_agreement_by_type.
 */
data class AgreementRequestParams(
    val portal_id: Int,
    val agreement_type: Int?,
    val value: String
)
