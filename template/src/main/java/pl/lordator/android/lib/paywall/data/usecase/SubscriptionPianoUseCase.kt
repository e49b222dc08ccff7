/*
 * Asks the repository for the subscription status of each resource id and emits every non-null
 * answer as one list. The work runs on the IO scheduler. On Android N and later the ids are
 * queried in parallel, otherwise one after another. Both paths add into the same synchronized
 * list.
 */
package pl.lordator.android.lib.paywall.data.usecase

import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class SubscriptionPianoUseCase(
		private val subscriptionPianoRepository: SubscriptionPianoRepository,
		threadExecutor: ThreadExecutor
) : UseCase<List<SubscriptionStatus>, Array<String>>(threadExecutor) {

	companion object {
		const val TAG = "paywall piano status"
	}

	override fun buildUseCaseObservable(params: Array<String>?): Observable<List<SubscriptionStatus>> {
		// This subscribeOn sits nearest the source, so it wins over the executor that the base
		// execute adds later.
		return Observable.fromCallable { callSubscriptionStatus(params) }
				.subscribeOn(Schedulers.io())
	}

	private fun callSubscriptionStatus(resources: Array<String>?): List<SubscriptionStatus> {
		// The list is synchronized because the parallel path adds to it from several threads at
		// once.
		val subscriptionStatusList = Collections.synchronizedList(mutableListOf<SubscriptionStatus>())

		// A null array skips all queries and yields an empty list.
		resources?.let {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				executeParallel(it, subscriptionStatusList)
			} else {
				execute(it, subscriptionStatusList)
			}
		}

		// Copies the result out of the synchronized wrapper. For ids "a", "b", "c" where "b" has
		// no status, the list holds two entries.
		return subscriptionStatusList.filterNotNull().toMutableList()
	}

	@RequiresApi(Build.VERSION_CODES.N)
	private fun executeParallel(it: Array<String>, subscriptionStatusList: MutableList<SubscriptionStatus>) {
		// With the parallel stream, the order of results may differ from the order of the input
		// ids.
		it.toList().parallelStream().forEach {resource ->
			subscriptionPianoRepository.getSubscriptionStatus(resource)?.let {result ->
				subscriptionStatusList.add(result)
			}
		}
	}

	private fun execute(it: Array<String>, subscriptionStatusList: MutableList<SubscriptionStatus>) {
		it.forEach { resource ->
			subscriptionPianoRepository.getSubscriptionStatus(resource)?.let {result ->
				subscriptionStatusList.add(result)
			}
		}
	}
}
