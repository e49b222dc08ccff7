package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.bundle.BundleClient
import pl.lordator.android.lib.paywall.composer.ComposerExecutor
import pl.lordator.android.lib.paywall.composer.ComposerRequest
import pl.lordator.android.lib.paywall.composer.ComposerResult
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor
import pl.lordator.android.lib.paywall.price.TermsClient
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult
import pl.lordator.android.lib.paywall.price.SubscriptionStatus as PianoSubscriptionStatus

interface ComposerRepository {
    fun paywall(composerRequest: ComposerRequest): Observable<ComposerResult>
}

class ComposerDataRepository(
    private val composerExecutor: ComposerExecutor,
    private val paywallPreferences: PaywallPreferences
) : ComposerRepository {
    override fun paywall(composerRequest: ComposerRequest) = composerExecutor.execute(composerRequest)
}

interface ConversionRepository {
    fun conversion(force: Boolean): Observable<Boolean>
}

class ConversionDataRepository(private val conversionExecutor: ConversionExecutor) : ConversionRepository {
    override fun conversion(force: Boolean) = conversionExecutor.execute(force)
}

interface LogRepository {
    fun log(s1: String, s2: String, s3: String, s4: String, s5: String): Boolean
}

class LogDataRepository(private val conversionLogExecutor: ConversionLogExecutor) : LogRepository {
    override fun log(s1: String, s2: String, s3: String, s4: String, s5: String) =
        conversionLogExecutor.log(s1, s2, s3, s4, s5)
}

interface PriceRepository {
    fun updatePrice(): Observable<Map<String, String>>
}

class PriceDataRepository(private val priceUpdateExecutor: PriceUpdateExecutor) : PriceRepository {
    override fun updatePrice() = priceUpdateExecutor.execute()
}

interface SubscriptionRepository {
    fun subscribe(subscriptionRequest: SubscriptionRequest): Observable<SubscriptionResult>
}

class SubscriptionDataRepository(private val subscriptionExecutor: SubscriptionExecutor) : SubscriptionRepository {
    override fun subscribe(subscriptionRequest: SubscriptionRequest) = subscriptionExecutor.execute(subscriptionRequest)
}

interface SubscriptionPianoRepository {
    fun getSubscriptionStatus(resource: String): SubscriptionStatus?
}

class SubscriptionDataPianoRepository(private val subscriptionStatus: PianoSubscriptionStatus) : SubscriptionPianoRepository {
    override fun getSubscriptionStatus(resource: String) = subscriptionStatus.getSubscriptionStatus(resource)
}

interface SubscriptionPlayRepository {
    fun getSubscriptionState(): Observable<SubscriptionStatus>
}

class SubscriptionPlayDataRepository(private val subscriptionInfo: SubscriptionInfo) : SubscriptionPlayRepository {
    override fun getSubscriptionState() = subscriptionInfo.getSubscriptionState()
}

class TermsDataRepository(private val termsClient: TermsClient, private val bundleClient: BundleClient) : TermsRepository {
    override fun getTermsNames(): List<Term> = termsClient.getTerms()

    override fun getTermsBundle(list: List<Term>): List<BundleResources> = bundleClient.getBundleResourceMembers(list)
}
