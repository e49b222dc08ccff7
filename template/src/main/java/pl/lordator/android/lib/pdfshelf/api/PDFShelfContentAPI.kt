/*
 * Fetches one page of shelf content. fetchContent builds a URL from the page number, load size,
 * configured resources and a JSON type flag, then sends a GET with a custom-domain header, an
 * Authorization header built from the configured user and password, and the injected user agent.
 * The response body is returned as a PDFShelfPage.
 */
package pl.lordator.android.lib.pdfshelf.api

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.URLBuilder
import javax.inject.Inject
import pl.lordator.android.lib.pdfshelf.PDFShelfConfiguration

class PDFShelfContentAPI @Inject constructor(
    private val httpClient: HttpClient,
    private val userAgent: String,
    private val configuration: PDFShelfConfiguration
) {
    // The host setting (system property pdfshelf.host) points the shelf at another host, such as a
    // stand-in on this machine.
    private val apiBaseUrl = (System.getProperty(HOST_PROPERTY) ?: "https://shelf.example") + "/view/shelf-client"
    /**
     * Credentials and service name are read from the configuration once, when the object is built.
     */
    private val username = configuration.user
    private val password = configuration.password
    private val resourcesServiceName = configuration.serviceName

    suspend fun fetchContent(page: Int, loadSize: Int): PDFShelfPage {
        val url = URLBuilder(apiBaseUrl).apply {
            parameters.apply {
                append("limit", loadSize.toString())
                append("page", page.toString())
                // With no configured resources this still sends rids, with an empty value.
                append("rids", RidsParams.toHeaderParam(configuration.resources))
                append("type", "json")
            }
        }.build()

        return httpClient.get(url) {
            header("x-custom-domain", resourcesServiceName)
            header("Authorization", AuthorizationHeader.create(username, password))
            header("User-Agent", userAgent)
        }
    }

    companion object {
        const val HOST_PROPERTY = "pdfshelf.host"
    }
}
