/*
 * Profile returned inside ProfileResult. Every field has a default, so Profile() builds an empty
 * one.
 */
package pl.lordator.android.lib.onetkonto.network.response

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
