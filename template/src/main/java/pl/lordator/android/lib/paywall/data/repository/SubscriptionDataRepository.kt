/*
 * Implements SubscriptionRepository by passing each SubscriptionRequest to SubscriptionExecutor
 * and returning its Observable of SubscriptionResult.
 */
package pl.lordator.android.lib.paywall.data.repository

import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest

class SubscriptionDataRepository(private val subscriptionExecutor: SubscriptionExecutor) : SubscriptionRepository {
    /**
     * No transformation or error handling is added; errors reach subscribers as emitted.
     */
    override fun subscribe(subscriptionRequest: SubscriptionRequest) = subscriptionExecutor.execute(subscriptionRequest)
}
