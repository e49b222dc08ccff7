/*
 * Implements LogRepository by forwarding all five arguments, in the same order, to
 * ConversionLogExecutor.log and returning its Boolean.
 */
package pl.lordator.android.lib.paywall.data.repository

import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor

class LogDataRepository(private val conversionLogExecutor: ConversionLogExecutor) : LogRepository {
    override fun log(appId: String, sku: String, orderId: String, subscriptionPeriod: String, source: String) =
        conversionLogExecutor.log(appId, sku, orderId, subscriptionPeriod, source)
}
