package pl.lordator.android.lib.paywall.conversion

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class ConversionExecutor(
    private val threadExecutor: ThreadExecutor,
    private val subscriptionVerifier: SubscriptionVerifier,
    private val conversionClient: ConversionClient
) {
    /**
     * With force, the store status is read again even if one is cached.
     */
    fun execute(force: Boolean): Observable<Boolean> =
        subscriptionVerifier.playStatus(force).map { conversionClient.convert(it) }
}
