package pl.lordator.android.lib.onetkonto.network.request

/**
 * A call built from a method name and any params object (see UserProfileApi.createRpc).
 */
data class RpcRequest(
    override val method: String,
    override val params: Any
) : JsonRpcRequest()
