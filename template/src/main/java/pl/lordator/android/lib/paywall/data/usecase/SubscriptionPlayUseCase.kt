/*
 * Emits the current store subscription state from the repository; the use case takes no input.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class SubscriptionPlayUseCase(
		private val subscriptionPlayRepository: SubscriptionPlayRepository,
		private val threadExecutor: ThreadExecutor
) : UseCase<SubscriptionStatus, Nothing?>(threadExecutor) {
	override fun buildUseCaseObservable(params: Nothing?): Observable<SubscriptionStatus> {
		// Explicitly subscribes on the same executor the base execute also uses, so the repository
		// call never starts on the caller's thread.
		return subscriptionPlayRepository.getSubscriptionState().subscribeOn(Schedulers.from(threadExecutor))
	}
}
