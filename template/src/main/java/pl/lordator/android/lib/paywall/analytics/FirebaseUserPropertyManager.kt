/*
 * Publishes the paywall user's state to Firebase Analytics as user properties each time update is
 * called with the current active subscriptions. update checks the Piano configuration switch, then
 * writes the active resources plus three "1"/"0" flags, and finally sets or clears the user id.
 * The id sent is salted, SHA-256 hashed and cut to 32 hex characters.
 */
package pl.lordator.android.lib.paywall.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigInteger
import java.security.MessageDigest
import javax.inject.Inject
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.preferences.getProductsToResourcesMap

/**
 * Sets Firebase user properties describing the user's login state and active subscriptions
 */
class FirebaseUserPropertyManager @Inject constructor(
    context: Context,
    private val account: PaywallAccount,
    private val pianoConfiguration: PianoConfiguration,
    private val paywallPreferences: PaywallPreferences
) {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private fun getActiveResources(activeSubscriptionStatusList: List<SubscriptionStatus>): String {
        // External subscriptions report their resourceId; other subscriptions look up their
        // resources by SKU in preferences, joined with ", ". distinct compares these joined
        // strings, so two subscriptions both yielding "R1" give "R1".
        return activeSubscriptionStatusList
            .map { sub ->
                if (sub.isExternalType) sub.resourceId
                else paywallPreferences.getProductsToResourcesMap(sku = sub.sku).joinToString()
            }
            .distinct()
            .joinToString()
    }

    /**
     * Update all user properties from the component.
     *
     * @param activeSubscriptionStatusList List that contains active [SubscriptionStatus]
     */
    internal fun update(activeSubscriptionStatusList: List<SubscriptionStatus>) {

        // When tracking is off, no property or user id is written.
        if (!pianoConfiguration.trackUserPropertiesWithFirebase) {
            return
        }

        //@formatter:off
        firebaseAnalytics.setUserProperty(ACTIVE_RESOURCES,  getActiveResources(activeSubscriptionStatusList))
        firebaseAnalytics.setUserProperty(IS_LOGGED,         account.isLogged().toBinaryString())
        // Set to "1" whenever the list is non-empty, whatever the subscription types.
        firebaseAnalytics.setUserProperty(IS_PLAYING,        activeSubscriptionStatusList.isNotEmpty().toBinaryString())
        firebaseAnalytics.setUserProperty(IN_APP_PAYING,     activeSubscriptionStatusList.any { sub -> sub.isInAppType }.toBinaryString())

        // Clearing the id on logout stops later events from being tied to the previous user's
        // hashed id.
        with(account) {
            if (isLogged()) {
                firebaseAnalytics.setUserId(userId.toHookieToken())
            } else {
                firebaseAnalytics.setUserId(null)
            }
        }
        //@formatter:on
    }

}

//@formatter:off
private const val ACTIVE_RESOURCES = "activeResources"
private const val IS_LOGGED = "isLogged"
private const val IS_PLAYING = "isPaying"
private const val IN_APP_PAYING = "inAppPaying"
//@formatter:on

private fun Boolean.toBinaryString(): String {
    return if (this) "1" else "0"
}

/**
 * A null id is templated as the text "null" and hashed like any other value.
 */
private fun Long?.toHookieToken() = "$SALT$this".sha256()

private const val SALT = "YOUR_SALT_HERE"
private const val ALGORITHM = "SHA-256"

/**
 * BigInteger drops leading zero digits, so padStart restores the full 64-character hex before the
 * first 32 are kept. For example, a digest starting with byte 0x0a yields "a…" until padded to
 * "0a…".
 */
private fun String.sha256(): String {
    return MessageDigest
        .getInstance(ALGORITHM)
        .digest(this.toByteArray())
        .let { BigInteger(1, it).toString(16) }
        .padStart(64, '0')
        .substring(0, 32)
}
