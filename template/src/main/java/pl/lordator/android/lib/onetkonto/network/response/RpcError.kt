/*
 * Error part of an RpcResponse: a numeric code and an optional message.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class RpcError(val code: Int, val message: String?)
