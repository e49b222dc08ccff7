/*
 * Acknowledges a purchase token on the billing client; the callback's code and result go unread.
 */
package pl.lordator.android.lib.paywall.subscription

class SubscriptionAcknowledgeExecutor {
    fun acknowledge(subscriptionConnection: SubscriptionConnection, purchaseToken: String) {
        subscriptionConnection.billingClient.acknowledgePurchase(purchaseToken) { _, _ -> }
    }
}
