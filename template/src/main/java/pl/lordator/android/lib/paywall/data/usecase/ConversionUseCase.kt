/*
 * Runs the repository's conversion call for a Boolean flag on the base use case's scheduling.
 */
package pl.lordator.android.lib.paywall.data.usecase

import pl.lordator.android.lib.paywall.data.repository.ConversionRepository
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class ConversionUseCase(
		private val conversionRepository: ConversionRepository,
		threadExecutor: ThreadExecutor) : UseCase<Boolean, Boolean>(threadExecutor) {

	/**
	 * A null flag fails at `!!` while the observable is being built, so the exception reaches the
	 * caller rather than the observer.
	 */
	override fun buildUseCaseObservable(params: Boolean?) = conversionRepository.conversion(params!!)

}
