/*
 * Reports a store subscription as a conversion through PianoApiClient, but only for a logged-in
 * user with an in-app subscription and a saved SubscriptionResult for that user and sku; otherwise
 * it returns false without calling the API.
 */
package pl.lordator.android.lib.paywall.conversion

import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

/**
 * Reports the logged-in reader's store purchases to Piano as external conversions, once per user
 * and sku (the saved SubscriptionResult marks those already reported).
 */
class ConversionClient(
    private val pianoApiClient: PianoApiClient,
    private val account: PaywallAccount,
    private val pianoConfiguration: PianoConfiguration,
    private val paywallPreferences: PaywallPreferences
) {
    /**
     * A false may come from one of the skips below or from logConversion itself.
     */
    fun convert(status: SubscriptionStatus): Boolean {
        // The null id is checked before isLogged(), so a missing id returns false whatever the
        // account reports.
        val userId = account.userId ?: return false
        if (!account.isLogged() || !status.isInAppType) return false
        val result = paywallPreferences.readSubscriptionResult(userId, status.sku) ?: return false
        // orEmpty sends an empty string when the saved result has no order id.
        return pianoApiClient.logConversion(pianoConfiguration.appId, userId.toString(), result.sku,
            result.orderId.orEmpty(), pianoConfiguration.reportPurchaseAsThirdPartyConversion.toString())
    }
}
