/*
 * Turns a yes-or-no Piano access check for one resource into a status.
 */
package pl.lordator.android.lib.paywall.price

import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi
import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus as Status

/**
 * The reader's Piano access to one resource, as a status.
 */
class SubscriptionStatus(private val accessStatusApi: AccessStatusApi) {
    /**
     * Always yields ACTIVE or INACTIVE, never null; logged-out readers get INACTIVE.
     */
    fun getSubscriptionStatus(resource: String): Status? =
        if (accessStatusApi.hasAccess(resource)) {
            // External type, keyed by the resource id, with validTo left null.
            Status.ACTIVE(SubscriptionType.EXTERNAL, SubscriptionMeta(resourceId = resource, validTo = null))
        } else {
            Status.INACTIVE
        }
}
