/*
 * Emits one sku-to-price map built from the billing client's detail strings for the stored product
 * names.
 */
package pl.lordator.android.lib.paywall.price

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection

/**
 * Store prices of the products the paywall sells (sku to price).
 */
class SubscriptionPriceUpdater(
    private val subscriptionConnection: SubscriptionConnection,
    private val paywallPreferences: PaywallPreferences
) {
    /**
     * Splits each detail at its first '=': "monthly=9.99" gives monthly to 9.99, and a string
     * without '=' maps to itself.
     */
    fun update(): Observable<Map<String, String>> = Observable.create { emitter ->
        subscriptionConnection.billingClient.querySkuDetails(paywallPreferences.readProductsNames()) { _, details ->
            emitter.onNext(details.associate { it.substringBefore('=') to it.substringAfter('=') })
            emitter.onComplete()
        }
    }
}
