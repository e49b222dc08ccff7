package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

/**
 * This is base use case for all RX tasks, based on next concepts:
 *
 * – It uses ThreadExecutor for task execution
 * – It disposes subscriptions by client request
 * – It defines default Observers(Schedulers) for any task, but can be overwritten in specific use case
 *
 * @param threadExecutor executor the tasks are subscribed on
 *
 */
abstract class UseCase<T, in P>(private val threadExecutor: ThreadExecutor) {
	/**
	 * Tracks the subscriptions started by execute so dispose can cancel them all. Observers that
	 * aren't Disposable are not tracked.
	 */
	private val disposables: CompositeDisposable = CompositeDisposable()

	/**
	 * Override this method to run rx observers for your task.
	 *
	 * @param params
	 * Task params
	 *
	 * @return
	 * Observable with possibility to define specific Observers for task
	 */
	abstract fun buildUseCaseObservable(params: P? = null): Observable<T>

	/**
	 * Default implementation of method that executes tasks
	 *
	 * Realisation of:
	 *
	 * – subscription on thread executor worker (T)
	 * – observation on main thread
	 */
	internal fun execute(params: P?, observer: Observer<T>) {
		(buildUseCaseObservable(params)
				.subscribeOn(Schedulers.from(threadExecutor))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(observer) as? Disposable)?.let { disposables.add(it) }
	}

	/**
	 * clear() keeps the container usable for later execute calls. A disposed CompositeDisposable
	 * would dispose every later addition at once.
	 */
	internal fun dispose() = disposables.clear()

}
