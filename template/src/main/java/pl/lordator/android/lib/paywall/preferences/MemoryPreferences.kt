/*
 * Keeps all paywall data in companion-object fields, so every instance of this class shares the
 * same names, prices, maps, subscription results and status list for the life of the process. The
 * name and price setters clear and refill shared mutable collections, while the two map setters
 * swap in the caller's map. Subscription results are keyed by SKU joined with user id. Reads pass
 * values through log, which returns its argument unchanged.
 */
package pl.lordator.android.lib.paywall.preferences

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult

open class MemoryPreferences : PaywallPreferences {

    override var subscriptionStatusList: List<SubscriptionStatus>
        get() = log(statusArray, "getSubscriptionStatusList")
        set(value) {
            // Stores the caller's list reference in the shared field, so every instance sees it at
            // once.
            statusArray = value
        }

    override fun isOfflineAndSubscriptionIsActiveForFunctionality(appFunctionalityIdentifier: String?): Boolean {
        // Always false here, whatever identifier is passed, including null.
        return false
    }

    override fun readFunctionalityProductsIdMap(): Map<String, List<String>> =
        log(functionalityProductsIdMap, "readFunctionalityProductsIdMap")

    override fun readProductPrice(productName: String): String =
        log(productPrices[productName] ?: "", "readProductPrice")

    override fun readProductsNames(): List<String> = log(namesList, "readProductsNames")

    override fun readProductsPrices(): Map<String, String> = log(productPrices, "readProductsPrices")

    override fun readProductsToResourcesMap(): Map<String, List<String>> =
        log(productsToResourcesMap, "readProductsToResourcesMap")

    override fun readSubscriptionResult(userId: Long, sku: String?): SubscriptionResult? =
        memorySubscriptionResult[createId(userId, sku)]

    /**
     * The SKU text comes first, then the id digits: sku "gold" and userId 42 give "gold42", and a
     * null SKU becomes "null42".
     */
    private fun createId(userId: Long, sku: String?) = sku + userId

    override fun saveSubscriptionResult(userId: Long, subscriptionResult: SubscriptionResult) {
        // The key uses the result's own SKU, so a later read must pass that same SKU and user id
        // to find it.
        memorySubscriptionResult[createId(userId, subscriptionResult.sku)] = subscriptionResult
    }

    override fun setFunctionalityProductsIdMap(map: Map<String, List<String>>) {
        functionalityProductsIdMap = log(map, "setFunctionalityProductsIdMap")
    }

    override fun setProductsNames(productsNames: List<String>) {
        // Clearing first keeps names from an earlier call from lingering alongside the new ones.
        namesList.clear()
        namesList.addAll(log(productsNames, "setProductsNames"))
    }

    override fun setProductsPrices(map: Map<String, String>) {
        productPrices.clear()
        productPrices.putAll(log(map, "setProductsPrices"))
    }

    override fun setProductsToResourcesMap(map: Map<String, List<String>>) {
        productsToResourcesMap = log(map, "setProductsToResourcesMap")
    }

    companion object {
        val namesList = mutableListOf<String>()
        val productPrices = mutableMapOf<String, String>()
        var productsToResourcesMap: Map<String, List<String>> = mutableMapOf()
        var functionalityProductsIdMap: Map<String, List<String>> = mutableMapOf()
        /**
         * Private, so saveSubscriptionResult and readSubscriptionResult are the only way to reach
         * these results.
         */
        private val memorySubscriptionResult = mutableMapOf<String, SubscriptionResult>()
        const val TAG = "paywall preferences"

        // Builds the log message only; nothing is written out
        private fun <T> log(t: T, name: String): T {
            "$name $t"
            return t
        }

        var statusArray: List<SubscriptionStatus> = mutableListOf()
    }
}
