/*
 * Passes a store purchase's details to PianoApiClient.logConversion and returns its Boolean
 * result.
 */
package pl.lordator.android.lib.paywall.conversion

import pl.lordator.android.lib.paywall.piano.api.PianoApiClient

class ConversionLogExecutor(private val pianoApiClient: PianoApiClient) {
    /**
     * The five strings are passed on in this order.
     */
    fun log(appId: String, sku: String, orderId: String, subscriptionPeriod: String, source: String): Boolean =
        pianoApiClient.logConversion(appId, sku, orderId, subscriptionPeriod, source)
}
