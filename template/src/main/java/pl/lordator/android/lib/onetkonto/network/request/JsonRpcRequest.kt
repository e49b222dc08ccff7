package pl.lordator.android.lib.onetkonto.network.request

/**
 * JSON-RPC 2.0 envelope: subclasses give the method name and its params object.
 */
abstract class JsonRpcRequest {
    abstract val method: String
    abstract val params: Any
    val jsonrpc: String = "2.0"
    val id: Int = 1
}
