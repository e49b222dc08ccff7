/*
 * Sends one log entry to the repository on a background subscription and emits the repository's
 * Boolean answer.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.data.repository.LogRepository
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class LogUseCase(
		private val logRepository: LogRepository,
		threadExecutor: ThreadExecutor
) : UseCase<Boolean, Array<String>>(threadExecutor) {

	override fun buildUseCaseObservable(params: Array<String>?): Observable<Boolean> {
		// The array must hold at least five strings, read from index 0 to 4. A null or shorter
		// array throws inside the callable, so it arrives as onError.
		return Observable.fromCallable { logRepository.log(params!![0], params[1], params[2], params[3], params[4]) }
	}
}
