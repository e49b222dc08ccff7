package pl.lordator.android.lib.onetkonto.network.response

/**
 * JSON-RPC answer: either a result or an error.
 */
data class RpcResponse<T>(val result: T? = null, val error: RpcError? = null)

data class RpcError(val code: Int, val message: String?)

data class TokenResult(val access_token: String, val expires_in: Int = 0)

data class ProfileResult(val profile: Profile? = null)

data class Profile(
    val identity: String? = null,
    val userUUID: String? = null,
    val applicationId: Int = 0,
    val userId: Int = 0,
    val otherInformation: Int = 0,
    val status: Int = 0,
    val loginDate: Long = 0,
    val onetuser_id: Long = 0,
    val email: String? = null,
    val login: String? = null
)

/**
 * set_agreement_by_type answers true once the agreement is stored.
 */
fun RpcResponse<Boolean>.isAssigned() = error == null && result == true
