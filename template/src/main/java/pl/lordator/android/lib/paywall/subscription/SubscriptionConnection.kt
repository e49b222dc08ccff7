package pl.lordator.android.lib.paywall.subscription

import android.content.Context
import com.android.billingclient.api.BillingClient
import io.reactivex.Observable

/**
 * The connection to the store's billing service.
 */
class SubscriptionConnection(context: Context) {
    val billingClient = BillingClient(context)

    /** Skus of the subscriptions the store says the reader owns. */
    fun ownedSkus(): Observable<List<String>> = Observable.create { emitter ->
        billingClient.queryPurchases { code, skus ->
            if (code == BillingClient.OK) {
                emitter.onNext(skus)
                emitter.onComplete()
            } else {
                emitter.onError(SubscriptionException(code))
            }
        }
    }
}
