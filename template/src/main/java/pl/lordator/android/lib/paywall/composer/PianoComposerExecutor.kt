package pl.lordator.android.lib.paywall.composer

import android.content.Context
import io.piano.android.composer.Composer
import io.reactivex.Observable
import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.price.PaymentConfig
import pl.lordator.android.lib.paywall.price.PriceUrlAdder
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier

/**
 * Asks the Piano composer what to do with a piece of content. Content whose functionality an
 * active subscription opens is shown at once (a store subscription of a logged-out reader asks
 * for the login first, so the purchase can be joined to the account); otherwise the composer's
 * offer template locks it, with the store prices added to the template URL.
 */
class PianoComposerExecutor(
    context: Context,
    private val pianoConfiguration: PianoConfiguration,
    private val subscriptionVerifier: SubscriptionVerifier,
    private val account: PaywallAccount,
    private val priceUrlAdder: PriceUrlAdder,
    private val paymentConfig: PaymentConfig,
    private val paywallPreferences: PaywallPreferences
) : ComposerExecutor {

    private val composer = Composer(pianoConfiguration.appId, pianoConfiguration.apiHostPath)

    override fun execute(composerRequest: ComposerRequest): Observable<ComposerResult> {
        val functionality = composerRequest.appFunctionalityIdentifier
        if (paywallPreferences.isOfflineAndSubscriptionIsActiveForFunctionality(functionality)) {
            return Observable.just(ComposerResult(PaywallStatus.OPEN_CONTENT))
        }
        return subscriptionVerifier.activeStatus(functionality).flatMap { active ->
            when {
                active.isActive && active.isInAppType && !account.isLogged() ->
                    Observable.just(ComposerResult(PaywallStatus.LOGIN_REQUIRED))
                active.isActive -> Observable.just(ComposerResult(PaywallStatus.OPEN_CONTENT))
                else -> paymentConfig.fetch().flatMap { compose(composerRequest) }
            }
        }
    }

    private fun compose(request: ComposerRequest): Observable<ComposerResult> = Observable.create { emitter ->
        composer.getExperience(request.id, request.tags, account.userId?.toString(),
            object : Composer.ExperienceListener {
                override fun onShowTemplate(templateId: String, templateUrl: String) {
                    emitter.onNext(ComposerResult(PaywallStatus.LOCK_CONTENT, priceUrlAdder.addPricesToTemplateUrl(templateUrl)))
                    emitter.onComplete()
                }

                override fun onNonSite() {
                    emitter.onNext(ComposerResult(PaywallStatus.OPEN_CONTENT))
                    emitter.onComplete()
                }
            })
    }
}
