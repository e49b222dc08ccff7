/*
 * Turns the billing flow callback into one result or one error; only success logs a conversion.
 */
package pl.lordator.android.lib.paywall.subscription

import com.android.billingclient.api.BillingClient
import io.reactivex.Observable
import pl.lordator.android.lib.paywall.piano.PianoConfiguration

class SubscriptionBuyer(
    private val subscriptionConnection: SubscriptionConnection,
    private val logConversion: LogConversion,
    private val pianoConfiguration: PianoConfiguration
) {
    fun buy(request: SubscriptionRequest): Observable<SubscriptionResult> = Observable.create { emitter ->
        subscriptionConnection.billingClient.launchBillingFlow(request.activity, request.productId) { code, _ ->
            when (code) {
                BillingClient.OK -> {
                    // The result carries only the product id; order id, period and token stay
                    // null, which LogConversion sends as empty strings.
                    val result = SubscriptionResult(request.productId)
                    logConversion.log(pianoConfiguration.appId, result)
                    emitter.onNext(result)
                    emitter.onComplete()
                }
                // USER_CANCELED gets its own exception type, apart from the SubscriptionException
                // used for every other code.
                BillingClient.USER_CANCELED -> emitter.onError(UserCanceledException())
                else -> emitter.onError(SubscriptionException(code))
            }
        }
    }
}
