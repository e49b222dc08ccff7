/*
 * Passes a subscription request to the repository and emits its result, scheduled by the base use
 * case.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository
import pl.lordator.android.lib.paywall.subscription.SubscriptionRequest
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class SubscriptionUseCase(
		private val subscriptionRepository: SubscriptionRepository,
		threadExecutor: ThreadExecutor
) : UseCase<SubscriptionResult, SubscriptionRequest>(threadExecutor) {

	override fun buildUseCaseObservable(params: SubscriptionRequest?): Observable<SubscriptionResult> {
		// A null request throws here while the observable is built, before any subscription, so
		// the caller of execute sees it and the observer does not.
		return subscriptionRepository.subscribe(params!!)
	}

}
