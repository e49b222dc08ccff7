package pl.lordator.android.lib.paywall.piano

import android.net.Uri
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

/**
 * Piano settings: application, sandbox, custom variables, the Piano resources that open each app
 * functionality, the API host and its auth header, and how long a status stays valid offline.
 */
data class PianoConfiguration(
    val appId: String,
    val appVersionName: String,
    val privateKey: String,
    val isSandbox: Boolean,
    val customVariables: Map<String, String>?,
    val functionalityResourcesIdMap: Map<String, List<String>>,
    val reportPurchaseAsThirdPartyConversion: Boolean,
    val apiHostPath: String,
    val authConfig: AuthConfig,
    val subscriptionOfflineValiditySeconds: Long,
    val trackUserPropertiesWithFirebase: Boolean,
    val useCrossAppResourcesCheck: Boolean
)

/**
 * Header (name `header`) with the value `value` sent to the Piano API.
 */
data class AuthConfig(val value: String, val header: String)

/**
 * A Piano template URL; its query names the template, product and term.
 */
class PianoUri(url: String) {
    private val uri = Uri.parse(url)

    fun getTemplateId(): String? = uri.getQueryParameter("templateId")

    fun getProductId(): String? = uri.getQueryParameter("productId")

    fun getTermId(): String? = uri.getQueryParameter("termId")
}

/**
 * Which functionalities the active statuses open: an external (Piano) status opens the
 * functionalities listing its resource, an in-app one those listing its sku.
 */
fun PianoConfiguration.toFunctionality(
    active: List<SubscriptionStatus>,
    funcToSkus: Map<String, List<String>>
): Map<String, SubscriptionStatus> {
    val result = mutableMapOf<String, SubscriptionStatus>()
    functionalityResourcesIdMap.keys.union(funcToSkus.keys).forEach { functionality ->
        active.firstOrNull { status ->
            if (status.isExternalType) {
                functionalityResourcesIdMap[functionality]?.contains(status.resourceId) == true
            } else {
                funcToSkus[functionality]?.contains(status.sku) == true
            }
        }?.let { result[functionality] = it }
    }
    return result
}
