/*
 * Holds the app, client and OAuth settings that OnetKontoModule reads to build its network
 * clients, headers and OAuth objects.
 */
package pl.lordator.android.lib.onetkonto.configuration

import pl.lordator.android.lib.onetkonto.configuration.model.Agreement
import pl.lordator.android.lib.onetkonto.oauth.OAuthConfig

data class OnetAccountConfiguration(
    val appName: String = "App", val appVersion: String = "0.0.0",
    val serviceId: String? = "",
    val pianoAppId: String,
    val isSandbox: Boolean,
    val portalId: Int,
    val clientId: String,
    val clientSecret: String? = "",
    val agreementType: Int?,
    val redirectUri: String?,
    val oAuthConfig: OAuthConfig?

) {
    /**
     * Declared in the body rather than the constructor, so the data class equals, hashCode and
     * copy ignore both lists.
     */
    var agreements: List<Agreement>? = null
    var agreementsAfterLogin: List<String>? = null
}
