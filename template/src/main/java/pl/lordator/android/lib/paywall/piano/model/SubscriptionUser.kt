/*
 * Holds the subscriber's email, which is null by default.
 */
package pl.lordator.android.lib.paywall.piano.model

data class SubscriptionUser(
    val email: String? = null
)
