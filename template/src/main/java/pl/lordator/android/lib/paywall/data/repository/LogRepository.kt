/*
 * Contract for logging one conversion synchronously, returning a Boolean outcome.
 */
package pl.lordator.android.lib.paywall.data.repository

interface LogRepository {
    fun log(appId: String, sku: String, orderId: String, subscriptionPeriod: String, source: String): Boolean
}
