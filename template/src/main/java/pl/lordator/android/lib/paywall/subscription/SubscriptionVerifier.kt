/*
 * Combines the store's owned subscription with statuses saved in preferences. playStatus fetches
 * payment config, then queries owned skus. activeStatus tries the store status before the saved
 * ones and picks the first active status that is external or whose sku is among the
 * functionality's product ids.
 */
package pl.lordator.android.lib.paywall.subscription

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.preferences.getFunctionalityProductsIdMap
import pl.lordator.android.lib.paywall.price.PaymentConfig

/**
 * Whether a store subscription opens a functionality.
 */
class SubscriptionVerifier(
    private val subscriptionConnection: SubscriptionConnection,
    private val paywallPreferences: PaywallPreferences,
    private val paymentConfig: PaymentConfig
) {
    /**
     * force only affects the config fetch, and activeStatus always passes false; each config
     * emission starts a fresh owned-sku query.
     */
    fun playStatus(force: Boolean = false): Observable<SubscriptionStatus> =
        paymentConfig.fetch(force).flatMap { subscriptionConnection.ownedSkus() }.map { skus ->
            skus.firstOrNull { paywallPreferences.readProductsNames().contains(it) }
                ?.let { SubscriptionStatus.ACTIVE(SubscriptionType.IN_APP(it), SubscriptionMeta(validTo = null, name = it)) }
                ?: SubscriptionStatus.INACTIVE
        }

    /** The status opening `functionality`: an active Piano or store one, else INACTIVE. */
    fun activeStatus(functionality: String): Observable<SubscriptionStatus> =
        playStatus().map { play ->
            (listOf(play) + paywallPreferences.subscriptionStatusList).firstOrNull { status ->
                status.isActive && (status.isExternalType ||
                    paywallPreferences.getFunctionalityProductsIdMap(functionality).contains(status.sku))
            } ?: SubscriptionStatus.INACTIVE
        }
}
