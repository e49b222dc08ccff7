/*
 * Implements SubscriptionPianoRepository over the price package's SubscriptionStatus, aliased to
 * keep it apart from piano.model.SubscriptionStatus; each resource lookup is delegated.
 */
package pl.lordator.android.lib.paywall.data.repository

import pl.lordator.android.lib.paywall.price.SubscriptionStatus as PianoSubscriptionStatus

class SubscriptionDataPianoRepository(private val subscriptionStatus: PianoSubscriptionStatus) : SubscriptionPianoRepository {
    override fun getSubscriptionStatus(resource: String) = subscriptionStatus.getSubscriptionStatus(resource)
}
