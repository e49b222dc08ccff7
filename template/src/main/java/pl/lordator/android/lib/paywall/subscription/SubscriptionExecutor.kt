package pl.lordator.android.lib.paywall.subscription

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.price.StateInfo

/**
 * Buys, then refreshes the subscription state whatever the outcome.
 */
class SubscriptionExecutor(private val subscriptionBuyer: SubscriptionBuyer, private val stateInfo: StateInfo) {
    fun execute(request: SubscriptionRequest): Observable<SubscriptionResult> =
        subscriptionBuyer.buy(request).doFinally { stateInfo.updateStatus() }
}
