/*
 * Logs paywall composer and subscription requests and forwards them, with caller-supplied RxJava
 * observers, to their use cases. dispose shuts down both use cases at once.
 */
package pl.lordator.android.lib.paywall

import io.reactivex.observers.DisposableObserver
import pl.lordator.android.lib.paywall.composer.ComposerRequest
import pl.lordator.android.lib.paywall.composer.ComposerResult
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult
import pl.lordator.android.lib.toolkit.basic.L

class RequestManager(private val subscriptionUseCase: SubscriptionUseCase, private val composerUseCase: ComposerUseCase) {

    fun compose(composerRequest: ComposerRequest, observer: DisposableObserver<ComposerResult>) {
        L.i("Paywall compose $composerRequest")
        composerUseCase.execute(composerRequest, observer)

    }

    fun dispose() {
        L.i("Paywall dispose all observer")
        subscriptionUseCase.dispose()
        composerUseCase.dispose()
    }

    fun subscribe(subscriptionRequest: SubscriptionRequest, paywall: DisposableObserver<SubscriptionResult>) {
        L.i("Paywall subscribe $subscriptionRequest")
        // Unlike compose, subscribe disposes its use case before executing, so each new
        // subscription request replaces the previous observer.
        subscriptionUseCase.dispose()
        subscriptionUseCase.execute(subscriptionRequest, paywall)
    }


}
