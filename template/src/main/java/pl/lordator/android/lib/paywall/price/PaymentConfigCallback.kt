/*
 * Completion callback: one call for success, one carrying the failure's throwable.
 */
package pl.lordator.android.lib.paywall.price

interface PaymentConfigCallback {
    fun onComplete()

    fun onError(throwable: Throwable)
}
