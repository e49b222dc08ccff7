/*
 * Contract for starting a subscription from a SubscriptionRequest and observing its
 * SubscriptionResult.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult

interface SubscriptionRepository {
    fun subscribe(subscriptionRequest: SubscriptionRequest): Observable<SubscriptionResult>
}
