/*
 * Holds details of a subscription; validTo is the only field without a default.
 */
package pl.lordator.android.lib.paywall.piano.model

import java.util.Date

data class SubscriptionMeta(
    var resourceId: String? = null,
    var validTo: Date?,
    var name: String? = null,
    var subscriptionUser: SubscriptionUser? = null
)
