/*
 * Asks the repository to refresh prices and emits a map of strings from it; the Void parameter is
 * ignored.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import pl.lordator.android.lib.paywall.data.repository.PriceRepository
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class UpdatePriceUseCase(
		private val priceRepository: PriceRepository,
		threadExecutor: ThreadExecutor
) : UseCase<Map<String, String>, Void>(threadExecutor) {

	override fun buildUseCaseObservable(params: Void?): Observable<Map<String, String>> =
			priceRepository.updatePrice()

}
