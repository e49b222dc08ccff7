/*
 * Logs each conversion result and its completion, and turns any stream error into an exception
 * thrown from the observer.
 */
package pl.lordator.android.lib.paywall.data.usecase

import io.reactivex.observers.DisposableObserver
import pl.lordator.android.lib.toolkit.basic.L

class ConversionResultHandler : DisposableObserver<Boolean>() {

	override fun onError(e: Throwable) {
		// Only the error's string form goes into the new exception's message.
		throw IllegalStateException(e.toString())
	}

	override fun onNext(t: Boolean) {
		L.i("Conversion result $t")
	}

	override fun onComplete() {
		L.i("Conversion complete")
	}

}
