/*
 * Refreshes paywall product configuration on demand. fetch returns an Observable that, when forced
 * or when no functionality map is stored, runs the terms use case. TermsSubscriber then hands the
 * terms and bundle resources to PaymentConfigProvider and requests Google Play prices when forced
 * or when none are stored. The inner observers report back through a PaymentConfigCallback that
 * ends the Observable. Each branch that finishes emits one Unit and completes, failures included,
 * so subscribers cannot tell success from failure.
 */
package pl.lordator.android.lib.paywall.price

import android.util.Log

import io.reactivex.Observable

import javax.inject.Inject

import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

import io.reactivex.observers.DisposableObserver

class PaymentConfig @Inject constructor(
    private val termsUseCase: TermsUseCase,
    private val updatePriceUseCase: UpdatePriceUseCase,
    private val paywallPreferences: PaywallPreferences,
    private val paymentConfigProvider: PaymentConfigProvider
) {
    private val isValid: Boolean
        get() = paymentConfigProvider.isValid()

    /**
     * Pairs terms from Piano with play product names and update product prices from Google Play
     */
    internal fun fetch(force: Boolean = false): Observable<Unit> {
        // Nothing runs until subscription, and each subscriber starts its own check and use-case
        // calls.
        return Observable.create { emitter ->
            if (force || !isValid) {
                termsUseCase.execute(null, TermsSubscriber(force, object : PaymentConfigCallback {
                    override fun onComplete() {
                        emitter.onNext(Unit)
                        emitter.onComplete()
                    }

                    // The error is logged and then swallowed, and the same Unit-and-complete path
                    // is taken as on success.
                    override fun onError(throwable: Throwable) {
                        Log.e(TAG, "Piano update product config fail when no saved price on show template. Error: $throwable")
                        emitter.onNext(Unit)
                        emitter.onComplete()
                    }
                }))
            } else {
                emitter.onNext(Unit)
                emitter.onComplete()
            }
        }
    }

    /**
     * force is carried here so that a forced refresh also refetches prices, even when some are
     * already stored.
     */
    inner class TermsSubscriber(
        private val force: Boolean = false, private val paymentConfigCallback: PaymentConfigCallback?
    ) : DisposableObserver<Pair<List<Term>, List<BundleResources>>>() {
        override fun onError(e: Throwable) {
            "Update product names from piano error $e"
            paymentConfigCallback?.onError(e)
        }

        override fun onNext(result: Pair<List<Term>, List<BundleResources>>) {
            "Update android products names from piano: $result"
            paymentConfigProvider.updateConfig(terms = result.first, bundleResources = result.second)
            // Example: with force false and stored prices, the callback completes at once and
            // Google Play is not queried.
            if (force || paywallPreferences.readProductsPrices().isEmpty()) {
                updatePriceUseCase.execute(null, UpdatePriceSubscriber(paymentConfigCallback))
            } else {
                paymentConfigCallback?.onComplete()
            }
        }

        override fun onComplete() {}
    }

    inner class UpdatePriceSubscriber(
        private val paymentConfigCallback: PaymentConfigCallback?
    ) : DisposableObserver<Map<String, String>>() {
        override fun onError(e: Throwable) {
            "Update product price from Google Play  error $e"
            paymentConfigCallback?.onError(e)
        }

        override fun onNext(result: Map<String, String>) {
            "Update product price from Google play $result"
            // Replaces all stored prices with this map; MemoryPreferences clears its old entries
            // first.
            paywallPreferences.setProductsPrices(result.toMutableMap())
            paymentConfigCallback?.onComplete()
        }

        override fun onComplete() {}
    }

    companion object {
        const val TAG = "paywall config"
    }
}
