/*
 * Builds a five-field conversion record and hands it to the use case, discarding every result and
 * error.
 */
package pl.lordator.android.lib.paywall.subscription

import pl.lordator.android.lib.paywall.data.usecase.LogUseCase

/**
 * Sends a finished purchase to the Piano conversion log.
 */
class LogConversion(private val logUseCase: LogUseCase) {
    fun log(appId: String, result: SubscriptionResult) {
        // Field order is appId, sku, order id, period, then "store"; missing ids become empty
        // strings.
        logUseCase.execute(arrayOf(appId, result.sku, result.orderId.orEmpty(), result.subscriptionPeriod.orEmpty(), "store"),
            object : io.reactivex.observers.DisposableObserver<Boolean>() {
                override fun onNext(t: Boolean) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
}
