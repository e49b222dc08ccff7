package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.composer.ComposerRequest
import pl.lordator.android.lib.paywall.composer.ComposerResult
import pl.lordator.android.lib.paywall.data.repository.ComposerRepository
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

/**
 * This is use case for processing paywall composer service for particular resource.
 *
 * @property composerRepository Composer repository implementation.
 * @constructor Creates use case with it's dependencies
 *
 * @see ComposerRepository
 * @see ComposerResult
 */
class ComposerUseCase(
	private val composerRepository: ComposerRepository,
	threadExecutor: ThreadExecutor) : UseCase<ComposerResult, ComposerRequest>(threadExecutor) {

	/**
	 * Creates Observable for composer result.
	 */
	override fun buildUseCaseObservable(params: ComposerRequest?): Observable<ComposerResult> {
		// A null request throws NullPointerException right here, while building, so it reaches the
		// caller of execute and not the observer's onError.
		return composerRepository.paywall(params!!)
	}

}
