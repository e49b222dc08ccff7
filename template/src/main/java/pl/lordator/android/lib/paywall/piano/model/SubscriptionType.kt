/*
 * Separates external subscriptions from in-app ones, which may carry a sku.
 */
package pl.lordator.android.lib.paywall.piano.model

sealed class SubscriptionType {
    object EXTERNAL : SubscriptionType()
    data class IN_APP(
        val sku: String? = null
    ) : SubscriptionType()
}
