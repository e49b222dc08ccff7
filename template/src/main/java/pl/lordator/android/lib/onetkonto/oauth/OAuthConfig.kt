/*
 * Holds the client credentials, endpoint URLs and extra registration parameters from which OAuth
 * builds its requests.
 */
package pl.lordator.android.lib.onetkonto.oauth

data class OAuthConfig(
        val portalId: Int,
        val clientId: String,
        val clientSecret: String?,
        val authorizationUrl: String,
        val tokenUrl: String,
        val redirectUri: String,
        val registerParameters: Map<String, String>
)
