package pl.lordator.android.lib.paywall.subscription

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import io.reactivex.Observable
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.preferences.getFunctionalityProductsIdMap
import pl.lordator.android.lib.paywall.price.PaymentConfig
import pl.lordator.android.lib.paywall.price.StateInfo
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

/**
 * A purchase of the store product `productId`, started from `activity`.
 */
data class SubscriptionRequest(val activity: Activity, val productId: String)

/**
 * A finished store purchase.
 */
data class SubscriptionResult(
    val sku: String,
    val orderId: String? = null,
    val subscriptionPeriod: String? = null,
    val purchaseToken: String? = null
)

class UserCanceledException : Exception("Purchase canceled by the user")

/**
 * A purchase the store refused, with its response code.
 */
class SubscriptionException(val responseCode: Int) : Exception("Purchase refused by the store: $responseCode")

/**
 * The connection to the store's billing service.
 */
class SubscriptionConnection(context: Context) {
    val billingClient = BillingClient(context)

    /** Skus of the subscriptions the store says the reader owns. */
    fun ownedSkus(): Observable<List<String>> = Observable.create { emitter ->
        billingClient.queryPurchases { code, skus ->
            if (code == BillingClient.OK) {
                emitter.onNext(skus)
                emitter.onComplete()
            } else {
                emitter.onError(SubscriptionException(code))
            }
        }
    }
}

class SubscriptionBuyer(
    private val subscriptionConnection: SubscriptionConnection,
    private val logConversion: LogConversion,
    private val pianoConfiguration: PianoConfiguration
) {
    fun buy(request: SubscriptionRequest): Observable<SubscriptionResult> = Observable.create { emitter ->
        subscriptionConnection.billingClient.launchBillingFlow(request.activity, request.productId) { code, _ ->
            when (code) {
                BillingClient.OK -> {
                    val result = SubscriptionResult(request.productId)
                    logConversion.log(pianoConfiguration.appId, result)
                    emitter.onNext(result)
                    emitter.onComplete()
                }
                BillingClient.USER_CANCELED -> emitter.onError(UserCanceledException())
                else -> emitter.onError(SubscriptionException(code))
            }
        }
    }
}

/**
 * Buys, then refreshes the subscription state whatever the outcome.
 */
class SubscriptionExecutor(private val subscriptionBuyer: SubscriptionBuyer, private val stateInfo: StateInfo) {
    fun execute(request: SubscriptionRequest): Observable<SubscriptionResult> =
        subscriptionBuyer.buy(request).doFinally { stateInfo.updateStatus() }
}

class SubscriptionAcknowledgeExecutor {
    fun acknowledge(subscriptionConnection: SubscriptionConnection, purchaseToken: String) {
        subscriptionConnection.billingClient.acknowledgePurchase(purchaseToken) { _, _ -> }
    }
}

/**
 * The store's subscription state: ACTIVE (in-app, with the sku) for the first owned sku that the
 * paywall sells, else INACTIVE. Owned purchases are acknowledged, and, for a logged-in reader,
 * reported to Piano.
 */
class SubscriptionInfo(
    private val subscriptionConnection: SubscriptionConnection,
    private val paywallPreferences: PaywallPreferences,
    private val subscriptionAcknowledgeExecutor: SubscriptionAcknowledgeExecutor,
    private val account: PaywallAccount,
    private val conversionRepository: ConversionRepository,
    private val threadExecutor: ThreadExecutor
) {
    fun getSubscriptionState(): Observable<SubscriptionStatus> = subscriptionConnection.ownedSkus().map { skus ->
        val sku = skus.firstOrNull { paywallPreferences.readProductsNames().contains(it) }
        if (sku == null) {
            SubscriptionStatus.INACTIVE
        } else {
            val result = account.userId?.let { paywallPreferences.readSubscriptionResult(it, sku) }
            result?.purchaseToken?.let { subscriptionAcknowledgeExecutor.acknowledge(subscriptionConnection, it) }
            SubscriptionStatus.ACTIVE(SubscriptionType.IN_APP(sku), SubscriptionMeta(validTo = null, name = sku))
        }
    }.doOnNext { if (it.isActive && account.isLogged()) threadExecutor.execute { conversionRepository.conversion(false).subscribe({}, {}) } }
}

/**
 * Whether a store subscription opens a functionality.
 */
class SubscriptionVerifier(
    private val subscriptionConnection: SubscriptionConnection,
    private val paywallPreferences: PaywallPreferences,
    private val paymentConfig: PaymentConfig
) {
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

/**
 * Sends a finished purchase to the Piano conversion log.
 */
class LogConversion(private val logUseCase: LogUseCase) {
    fun log(appId: String, result: SubscriptionResult) {
        logUseCase.execute(arrayOf(appId, result.sku, result.orderId.orEmpty(), result.subscriptionPeriod.orEmpty(), "store"),
            object : io.reactivex.observers.DisposableObserver<Boolean>() {
                override fun onNext(t: Boolean) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
}
