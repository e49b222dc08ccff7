package pl.lordator.android.lib.paywall.conversion

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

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
    fun convert(status: SubscriptionStatus): Boolean {
        val userId = account.userId ?: return false
        if (!account.isLogged() || !status.isInAppType) return false
        val result = paywallPreferences.readSubscriptionResult(userId, status.sku) ?: return false
        return pianoApiClient.logConversion(pianoConfiguration.appId, userId.toString(), result.sku,
            result.orderId.orEmpty(), pianoConfiguration.reportPurchaseAsThirdPartyConversion.toString())
    }
}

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

class ConversionLogExecutor(private val pianoApiClient: PianoApiClient) {
    fun log(s1: String, s2: String, s3: String, s4: String, s5: String): Boolean =
        pianoApiClient.logConversion(s1, s2, s3, s4, s5)
}
