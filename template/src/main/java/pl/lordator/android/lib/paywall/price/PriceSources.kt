package pl.lordator.android.lib.paywall.price

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient
import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus as Status

/**
 * Store prices of the products the paywall sells (sku to price).
 */
class SubscriptionPriceUpdater(
    private val subscriptionConnection: SubscriptionConnection,
    private val paywallPreferences: PaywallPreferences
) {
    fun update(): Observable<Map<String, String>> = Observable.create { emitter ->
        subscriptionConnection.billingClient.querySkuDetails(paywallPreferences.readProductsNames()) { _, details ->
            emitter.onNext(details.associate { it.substringBefore('=') to it.substringAfter('=') })
            emitter.onComplete()
        }
    }
}

/**
 * The reader's Piano access to one resource, as a status.
 */
class SubscriptionStatus(private val accessStatusApi: AccessStatusApi) {
    fun getSubscriptionStatus(resource: String): Status? =
        if (accessStatusApi.hasAccess(resource)) {
            Status.ACTIVE(SubscriptionType.EXTERNAL, SubscriptionMeta(resourceId = resource, validTo = null))
        } else {
            Status.INACTIVE
        }
}

class TermsClient(private val pianoApiClient: PianoApiClient) {
    fun getTerms(): List<Term> = pianoApiClient.listTerms()
}

interface PaymentConfigCallback {
    fun onComplete()

    fun onError(throwable: Throwable)
}
