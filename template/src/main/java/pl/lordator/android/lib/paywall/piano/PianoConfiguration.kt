package pl.lordator.android.lib.paywall.piano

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
