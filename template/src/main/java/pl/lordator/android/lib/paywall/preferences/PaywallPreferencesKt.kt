@file:JvmName("PaywallPreferencesKt")

package pl.lordator.android.lib.paywall.preferences

/**
 * list of id of products that enable access to functionality
 */
fun PaywallPreferences.getFunctionalityProductsIdMap(identifier: String): List<String> =
    readFunctionalityProductsIdMap()[identifier] ?: listOf()

/**
 * list of resources id assigned to SKU
 */
fun PaywallPreferences.getProductsToResourcesMap(sku: String): List<String> =
    readProductsToResourcesMap()[sku] ?: listOf()
