package pl.lordator.android.lib.paywall.subscription

/**
 * A finished store purchase.
 */
data class SubscriptionResult(
    val sku: String,
    val orderId: String? = null,
    val subscriptionPeriod: String? = null,
    val purchaseToken: String? = null
)
