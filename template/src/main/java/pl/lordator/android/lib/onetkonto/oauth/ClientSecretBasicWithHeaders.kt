/*
 * Supplies AppAuth client authentication that sends the client id and secret as an HTTP Basic
 * Authorization header and adds caller-given extra headers to each token request, returning null
 * instead of any body parameters.
 */
package pl.lordator.android.lib.onetkonto.oauth

import android.util.Base64
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.internal.UriUtil
import java.util.Collections

class ClientSecretBasicWithHeaders(
        private val clientSecret: String,
        private val customHeader: Map<String, String>
) : ClientAuthentication {
    fun getAuthRequestHeaders(clientId: String?): Map<String, String> {
        // clientId must not be null. Both parts are form-URL-encoded before being joined with a
        // colon and Base64-encoded without line breaks, e.g. id "a b" and secret "s" give
        // credentials "a+b:s".
        val qualifiedClientId = UriUtil.formUrlEncodeValue(clientId!!)
        val qualifiedClientSecret = UriUtil.formUrlEncodeValue(clientSecret)
        val credentials: String = qualifiedClientId + ":" + qualifiedClientSecret
        val encoded = Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        return Collections.singletonMap("Authorization", "Basic $encoded")
    }

    override fun getRequestHeaders(clientId: String): Map<String, String> {
        val authRequestHeaders = mutableMapOf<String, String>()
        authRequestHeaders.putAll(getAuthRequestHeaders(clientId))
        // Custom headers are added after Authorization, so a custom header with the exact key
        // "Authorization" replaces the Basic one.
        authRequestHeaders.putAll(customHeader)
        return authRequestHeaders
    }

    override fun getRequestParameters(clientId: String): Map<String, String>? {
        return null
    }

}
