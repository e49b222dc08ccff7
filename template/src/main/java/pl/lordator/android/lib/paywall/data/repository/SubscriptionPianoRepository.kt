/*
 * Contract for looking up a resource's subscription status, which may be null.
 */
package pl.lordator.android.lib.paywall.data.repository

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

interface SubscriptionPianoRepository {
    fun getSubscriptionStatus(resource: String): SubscriptionStatus?
}
