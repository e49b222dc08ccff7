/*
 * Declares what paywall storage must hold: product names and prices, the functionality-to-product
 * and product-to-resource maps, subscription results per user and SKU, and the subscription status
 * list. MemoryPreferences implements it, and PaymentConfigProvider and PaymentConfig write and
 * read it.
 */
package pl.lordator.android.lib.paywall.preferences

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult

interface PaywallPreferences {

    fun isOfflineAndSubscriptionIsActiveForFunctionality(appFunctionalityIdentifier: String?): Boolean

    fun readFunctionalityProductsIdMap(): Map<String, List<String>>

    /**
     * May return null for an unknown product; MemoryPreferences returns an empty string instead.
     */
    fun readProductPrice(productName: String): String?

    fun readProductsNames(): List<String>

    fun readProductsPrices(): Map<String, String>

    fun readProductsToResourcesMap(): Map<String, List<String>>

    /**
     * The SKU may be null.
     */
    fun readSubscriptionResult(userId: Long, sku: String?): SubscriptionResult?

    fun saveSubscriptionResult(userId: Long, subscriptionResult: SubscriptionResult)

    var subscriptionStatusList: List<SubscriptionStatus>

    fun setFunctionalityProductsIdMap(map: Map<String, List<String>>)

    fun setProductsNames(productsNames: List<String>)

    fun setProductsPrices(map: Map<String, String>)

    fun setProductsToResourcesMap(map: Map<String, List<String>>)
}
