package pl.lordator.android.lib.onetkonto.network.request

/**
 * Password login; the result carries the master token.
 */
data class LoginRequest(
    @Transient val user: String = "",
    @Transient val pass: String = "",
    @Transient val portalId: Int = 0,
    @Transient val clientId: String = "",
    override val method: String = "login",
    override val params: LoginRequestParams = LoginRequestParams(user, pass, portalId, clientId)
) : JsonRpcRequest()
