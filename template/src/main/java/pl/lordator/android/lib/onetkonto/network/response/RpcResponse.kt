package pl.lordator.android.lib.onetkonto.network.response

/**
 * JSON-RPC answer: either a result or an error.
 */
data class RpcResponse<T>(val result: T? = null, val error: RpcError? = null)

/**
 * set_agreement_by_type answers true once the agreement is stored.
 */
fun RpcResponse<Boolean>.isAssigned() = error == null && result == true
