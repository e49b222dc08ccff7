/*
 * Loads the term names, then the bundle resources for exactly those terms, and emits both together
 * as one pair.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.data.repository.TermsRepository
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class TermsUseCase(
		private val termsRepository: TermsRepository,
		threadExecutor: ThreadExecutor) : UseCase<Pair<List<Term>, List<BundleResources>>, Nothing?>(threadExecutor) {

	override fun buildUseCaseObservable(params: Nothing?) = Observable
			.fromCallable {
				with(termsRepository) {
					// The names are fetched once and handed on, so both halves of the pair match.
					// An ApiException or JSONException from either call ends the stream through
					// onError.
					getTermsNames().let { it to getTermsBundle(it) }
				}
			}!!

}
