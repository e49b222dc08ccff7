/*
 * Contract for the store subscription state, delivered as an Observable of SubscriptionStatus.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

interface SubscriptionPlayRepository {
    fun getSubscriptionState(): Observable<SubscriptionStatus>
}
