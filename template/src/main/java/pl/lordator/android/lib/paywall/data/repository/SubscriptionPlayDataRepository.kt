/*
 * Implements SubscriptionPlayRepository by returning the subscription-state stream from
 * SubscriptionInfo unchanged.
 */
package pl.lordator.android.lib.paywall.data.repository

import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo

class SubscriptionPlayDataRepository(private val subscriptionInfo: SubscriptionInfo) : SubscriptionPlayRepository {
    override fun getSubscriptionState() = subscriptionInfo.getSubscriptionState()
}
