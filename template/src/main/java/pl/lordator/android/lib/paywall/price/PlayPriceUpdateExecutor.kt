/*
 * Lets code that depends on PriceUpdateExecutor get its product-price map stream from
 * SubscriptionPriceUpdater, by delegating execute to update.
 */
package pl.lordator.android.lib.paywall.price

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Returns the updater's observable unchanged.
 */
class PlayPriceUpdateExecutor @Inject constructor(private val subscriptionPriceUpdater: SubscriptionPriceUpdater) : PriceUpdateExecutor {
    override fun execute(): Observable<Map<String, String>> {
        return subscriptionPriceUpdater.update()
    }
}
