/*
 * Each ownedSkus emission passes through map and then doOnNext, so any acknowledgement runs inside
 * map and the conversion call follows on the thread executor.
 */
package pl.lordator.android.lib.paywall.subscription

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository
import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

/**
 * The store's subscription state: ACTIVE (in-app, with the sku) for the first owned sku that the
 * paywall sells, else INACTIVE. Owned purchases are acknowledged, and, for a logged-in reader,
 * reported to Piano.
 */
class SubscriptionInfo(
    private val subscriptionConnection: SubscriptionConnection,
    private val paywallPreferences: PaywallPreferences,
    private val subscriptionAcknowledgeExecutor: SubscriptionAcknowledgeExecutor,
    private val account: PaywallAccount,
    private val conversionRepository: ConversionRepository,
    private val threadExecutor: ThreadExecutor
) {
    /**
     * The order of owned skus decides the winner: with owned [a, b] and products [b, a], the
     * status names a. Product names are re-read for each sku.
     */
    fun getSubscriptionState(): Observable<SubscriptionStatus> = subscriptionConnection.ownedSkus().map { skus ->
        val sku = skus.firstOrNull { paywallPreferences.readProductsNames().contains(it) }
        if (sku == null) {
            SubscriptionStatus.INACTIVE
        } else {
            // A saved result is looked up only when userId is non-null; when it is null, nothing
            // is acknowledged, yet the status still becomes ACTIVE.
            val result = account.userId?.let { paywallPreferences.readSubscriptionResult(it, sku) }
            // Acknowledges only when the saved result has a token; the returned status neither
            // waits on nor depends on it.
            result?.purchaseToken?.let { subscriptionAcknowledgeExecutor.acknowledge(subscriptionConnection, it) }
            SubscriptionStatus.ACTIVE(SubscriptionType.IN_APP(sku), SubscriptionMeta(validTo = null, name = sku))
        }
    }.doOnNext { if (it.isActive && account.isLogged()) threadExecutor.execute { conversionRepository.conversion(false).subscribe({}, {}) } }
}
